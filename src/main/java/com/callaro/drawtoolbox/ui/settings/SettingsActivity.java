/*
 * Builds the settings screen from a layout whose required views are checked one by one, points the
 * row clicks at this activity, and syncs two switches with stored preferences. Each row click
 * fills in a c5.b_2 builder, and one shared call at the end of onClick shows its dialog. The theme
 * row is the exception: its confirmation's OK button shows the interstitial if one is held, then
 * opens the theme picker itself. Results with request code 43 write the Listname box contents to
 * the chosen URI, and code 44 replaces the box contents with the entries read from it.
 */
package com.callaro.drawtoolbox.ui.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callaro.drawtoolbox.R;
import com.callaro.drawtoolbox.model.Listname;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.materialswitch.MaterialSwitch;

import base.BaseActivity;

import databinding.ActivitySettingsBinding;

import db.ListnameStore;

import dialogs.SimpleDialogClickListener;

import e6.i_2;
import e6.n_2;
import e6.t_2;
import e6.u_2;
import e6.w_2;

import g6.j_2;

import io.objectbox.Cursor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import listeners.BackupDialogClickListener;
import listeners.CancelClickListener;
import listeners.InterstitialContentCallback;
import listeners.InterstitialLoadCallback;
import listeners.Randomizer2CheckedListener;
import listeners.SystemColorCheckedListener;
import listeners.TextSizeClickListener;
import listeners.ThemeClickListener;

import preferences.SettingsPreferences;

import v2.f_2;

/**
 * 設定画面のActivity
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Raw list of the stored Listname entries, loaded in onCreate and reloaded from listnameBox
     * before each export so that later edits are included.
     */
    public ArrayList listnames;
    public n6.a_2<Listname> listnameBox;
    public SettingsPreferences settings;
    public ActivitySettingsBinding binding;

    /**
     * Stays null unless something sets it; every use below checks for null first, so the screen
     * works when no ad has been loaded.
     */
    public f3.a_2 adInterstitial;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 広告リクエスト
        f_2.a_2 adRequestBuilder = new f_2.a_2();
        f3.a_2.b(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new f_2(adRequestBuilder), new InterstitialLoadCallback(this));

        // The content callback is attached only if the field already holds an ad when this line
        // runs, right after the load request is made.
        if(adInterstitial != null) {
            adInterstitial.c(new InterstitialContentCallback(this));
        }

        super.onCreate(savedInstanceState);
        listnameBox = ListnameStore.INSTANCE.getListnameBox();
        listnames = listnameBox.d();

        // レイアウトの読み込みと必須ビューの確認
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        // Calls whose result is discarded exist only so that a layout missing these ids throws at
        // startup rather than failing later.
        requireView(view, R.id.cv_backup_settings);
        requireView(view, R.id.cv_help_settings);
        requireView(view, R.id.cv_myapp_settings);
        requireView(view, R.id.cv_system_color);
        requireView(view, R.id.cv_textsize_settings);
        requireView(view, R.id.cv_theme_settings);
        MaterialDivider dividerThemeSettings = (MaterialDivider) requireView(view, R.id.divider_theme_settings);
        LinearLayout llBackSettings = (LinearLayout) requireView(view, R.id.ll_back_settings);
        MaterialSwitch msSystemColorSettings = (MaterialSwitch) requireView(view, R.id.ms_system_color_settings);
        RelativeLayout rlBackupSettings = (RelativeLayout) requireView(view, R.id.rl_backup_settings);
        RelativeLayout rlHelpSettings = (RelativeLayout) requireView(view, R.id.rl_help_settings);
        requireView(view, R.id.rl_hide_randomizer2);
        RelativeLayout rlMyappSettings = (RelativeLayout) requireView(view, R.id.rl_myapp_settings);
        RelativeLayout rlSystemColorSettings = (RelativeLayout) requireView(view, R.id.rl_system_color_settings);
        RelativeLayout rlTextsizeSettings = (RelativeLayout) requireView(view, R.id.rl_textsize_settings);
        RelativeLayout rlThemeSettings = (RelativeLayout) requireView(view, R.id.rl_theme_settings);
        requireView(view, R.id.switch_hide_randomizer2);
        requireView(view, R.id.tv_hide_randomizer2);
        requireView(view, R.id.tv_intro_settings);
        ConstraintLayout root = (ConstraintLayout) view;
        // The binding keeps only the nine views used later; the root is also passed to
        // setContentView below.
        binding = new ActivitySettingsBinding(root, dividerThemeSettings, llBackSettings, msSystemColorSettings,
                rlBackupSettings, rlHelpSettings, rlMyappSettings, rlSystemColorSettings,
                rlTextsizeSettings, rlThemeSettings);
        setContentView( root );

        // 設定の取得
        settings = SettingsPreferences.getInstance(this);

        // 各種リスナの割り当て
        binding.llBackSettings.setOnClickListener(this);
        binding.rlBackupSettings.setOnClickListener(this);
        binding.rlMyappSettings.setOnClickListener(this);
        binding.rlHelpSettings.setOnClickListener(this);
        binding.rlTextsizeSettings.setOnClickListener(this);

        // システムの色が使えない場合
        if ( !b5.a_2.b() ) {
            // 設定からシステムの設定の色に従うを解除してあげる
            if ( settings.prefs.getBoolean("setting_follow_system", DEFAULT_VALUE == 1) ) {
                // DEFAULT_VALUE is 0, so DEFAULT_VALUE == 1 evaluates to false both as the read
                // default and as the value written.
                settings.prefs.edit().putBoolean("setting_follow_system", DEFAULT_VALUE == 1).apply();
            }
            // そもそもカードを表示させない
            binding.rlSystemColorSettings.setVisibility( View.GONE );
            binding.dividerThemeSettings.setVisibility( View.GONE );
        }

        // The switch state is set before its listener is attached, so this initial setChecked does
        // not run SystemColorCheckedListener.
        if ( settings.prefs.getBoolean("setting_follow_system", DEFAULT_VALUE == 1) ) {
            binding.msSystemColorSettings.setChecked(true);
        } else {
            binding.msSystemColorSettings.setChecked(false);
        }

        // システムの設定の色に従うが変更されたら
        binding.msSystemColorSettings.setOnCheckedChangeListener(new SystemColorCheckedListener(this));

        binding.rlThemeSettings.setOnClickListener(this);


        // Looked up through findViewById on the content view set above, not through the binding; a
        // fresh getInstance read with default false decides the initial state, again before the
        // listener is attached.
        SwitchCompat switchHideRandomizer2 = findViewById(R.id.switch_hide_randomizer2);
        switchHideRandomizer2.setChecked( SettingsPreferences.getInstance(this).prefs.getBoolean("setting_randomizer2", false));
        switchHideRandomizer2.setOnCheckedChangeListener(new Randomizer2CheckedListener(this));
    }

    // 必須のビューを取得し、無ければ例外を投げる
    private static View requireView(View root, int id) {
        // A null result means the id is absent under root, and the thrown message carries the full
        // resource name of that id.
        View child = androidx.appcompat.widget.o_2.e(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }


    @Override
    public void onClick(View v) {
        // Stays null for the back row, the store link and any unknown view, so the shared show
        // call at the end is skipped for them.
        c5.b_2 builder = null;
        if( v == binding.llBackSettings ){
            this.finish();
        } else if( v == binding.rlBackupSettings ){
            // バックアップ
            builder = new c5.b_2(this);
            builder.a.k = true;
            builder.a.d = getString(R.string.settings_backup_dialog_title);
            // Export is listed before import, so the listener sees them in that order.
            final CharSequence[] items = {getString(R.string.settings_backup_export), getString(R.string.settings_backup_import)};
            builder.a.m = items;
            builder.a.o = new BackupDialogClickListener(SettingsActivity.this);
        } else if( v == binding.rlMyappSettings ){
            // 開発者の他アプリの表示
            Uri uri = Uri.parse( "https://play.google.com/store/apps/developer?id=ExampleDeveloper" );
            Intent intent = new Intent( Intent.ACTION_VIEW, uri );
            startActivity(intent);
            // Returns early because this branch opens another activity instead of building a
            // dialog.
            return;
        } else if( v == binding.rlHelpSettings ){
            // ヘルプ
            builder = new c5.b_2( this );
            builder.a.d = getString(R.string.settings_help_title);
            builder.a.f = getString(R.string.settings_help_message);
            builder.a.g = getString(android.R.string.ok);
            builder.a.h = new SimpleDialogClickListener(1);
        } else if(v == binding.rlThemeSettings) {
            builder = new c5.b_2(this);
            builder.a.d = getString(R.string.settings_ad_showing_title);
            builder.a.f = getString(R.string.settings_ad_showing_message);

            // 広告を表示するリスナー
            final DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int id) {
                    if(adInterstitial != null) adInterstitial.e(SettingsActivity.this);
                    // テーマリスナ
                    final c5.b_2 builder = new c5.b_2(SettingsActivity.this);
                    // Stored names map to item positions purple 0, red 1, blue 2, green 3; any
                    // other name keeps 0, so the first item is preselected.
                    int defTheme = 0; // 初期選択しているテーマを決める
                    if (settings.getThemeName().equals("setting_theme_purple")) defTheme = 0;
                    else if (settings.getThemeName().equals("setting_theme_red")) defTheme = 1;
                    else if (settings.getThemeName().equals("setting_theme_blue")) defTheme = 2;
                    else if (settings.getThemeName().equals("setting_theme_green")) defTheme = 3;

                    builder.a.d = getString(R.string.settings_theme_title);
                    final CharSequence[] items = {getString(R.string.themepurple), getString(R.string.themepink), getString(R.string.themeblue), getString(R.string.themegreen)};
                    builder.a.m = items;
                    builder.a.o = new ThemeClickListener(SettingsActivity.this);
                    builder.a.r = defTheme;
                    builder.a.q = true;
                    builder.b();
                }
            };
            builder.a.g = getString(android.R.string.ok);
            builder.a.h = listener;
            builder.a.i = getString(android.R.string.cancel);
            builder.a.j = new CancelClickListener();
        } else if(v == binding.rlTextsizeSettings){
            // 文字サイズ
            builder = new c5.b_2(this);
            builder.a.d = getString(R.string.settings_textsize_title);
            final CharSequence[] items = {
                    getString(R.string.settings_textsize_small),
                    getString(R.string.settings_textsize_medium),
                    getString(R.string.settings_textsize_large)
            };
            // Key missing means 1, the middle of the small, medium, large items, so a fresh
            // install preselects medium.
            int textSize = settings.prefs.getInt("setting_text_size", 1);
            builder.a.m = items;
            builder.a.o = new TextSizeClickListener(this);
            builder.a.r = textSize;
            builder.a.q = true;
        }
        if (builder != null) {
            builder.b();
        }
    }



    @Override
    public final void onActivityResult( int requestCode, int resultCode, Intent resultData ) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Both branches require RESULT_OK and a non-null data URI; a cancelled picker or missing
        // URI falls through with no effect.
        if ( requestCode == 43 && resultCode == Activity.RESULT_OK && resultData != null && resultData.getData() != null ) {
            // データのエクスポート
            listnames = listnameBox.d();
            String uploadString = null;
            j_2 excluder = j_2.m;
            u_2 longSerializationPolicy = u_2.DEFAULT;
            e6.b_2 fieldNamingPolicy = e6.b_2.IDENTITY;
            HashMap instanceCreators = new HashMap<>();
            ArrayList factories = new ArrayList<>();
            ArrayList hierarchyFactories = new ArrayList<>();
            w_2 objectToNumberPolicy = w_2.DOUBLE;
            w_2 numberToNumberPolicy = w_2.LAZILY_PARSED_NUMBER;
            LinkedList reflectionFilters = new LinkedList<>();

            // ファクトリを逆順にして結合する
            ArrayList allFactories = new ArrayList<>(hierarchyFactories.size() + factories.size() + 3);
            allFactories.addAll(factories);
            Collections.reverse(allFactories);
            ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
            Collections.reverse(reversedHierarchyFactories);
            allFactories.addAll(reversedHierarchyFactories);

            i_2 gson = new i_2(excluder, fieldNamingPolicy, new HashMap<>(instanceCreators), true, true, true, longSerializationPolicy, new ArrayList<>(factories), new ArrayList<>(hierarchyFactories), allFactories, objectToNumberPolicy, numberToNumberPolicy, new ArrayList<>(reflectionFilters) );
            // A null list is written as e6.o_2.h instead of calling g with a null object's class.
            if( listnames == null ){
                StringWriter writer = new StringWriter();
                try {
                    gson.f(e6.o_2.h, gson.e(writer));
                } catch( IOException e ) {
                    // Wrapped in n_2 because onActivityResult declares no checked exceptions, so
                    // this propagates as an unchecked exception instead of showing a toast.
                    throw new n_2(e);
                }
                uploadString = writer.toString();
            } else {
                StringWriter writer = new StringWriter();
                try {
                    gson.g(listnames, listnames.getClass(), gson.e(writer));
                } catch( IOException e ) {
                    throw new n_2(e);
                }
                uploadString = writer.toString();
            }

            Uri uri = resultData.getData();
            // try-with-resources closes the writer chain after the flush; the return on success
            // skips the import check and the error toast.
            try ( OutputStream outputStream = getContentResolver().openOutputStream(uri);
                  OutputStreamWriter ows = new OutputStreamWriter( outputStream );
                  BufferedWriter bw = new BufferedWriter( ows ) ) {
                bw.write( uploadString );
                bw.flush();
                return;
            } catch( IOException e ) {
                e.printStackTrace();
                Toast.makeText(SettingsActivity.this, "IOException", Toast.LENGTH_SHORT).show();
            }
        }

        // An export result also returns above on success, so this block is reached only for code
        // 44 or for a failed export whose code is not 44.
        if ( requestCode == 44 && resultCode == Activity.RESULT_OK && resultData != null && resultData.getData() != null ) {
            // データのインポート
            Uri uri =  resultData.getData();

            try ( InputStream inputStream = getContentResolver().openInputStream(uri);
                  InputStreamReader isr = new InputStreamReader( inputStream );
                  BufferedReader br = new BufferedReader( isr ) ) {
                StringBuilder stringBuilder = new StringBuilder();
                String read = null;
                // readLine drops line separators, so a file holding "ab" on one line and "cd" on
                // the next is parsed as "abcd".
                while( ( read = br.readLine() ) != null ){
                    stringBuilder.append( read );
                }

                try {
                    i_2 gson = new i_2();
                    l6.a_2<List<Listname>> token = new ListnameListTypeToken();
                    String uploadString = stringBuilder.toString();
                    List<Listname> importedListnames = gson.b(uploadString, token.b);
                    // A null parse result, as from an empty file, is turned into t_2 before
                    // anything is deleted, so a bad file leaves the stored entries untouched.
                    if (importedListnames == null) throw new t_2(new IOException("empty file"));

                    // 既存データをすべて削除
                    Cursor<Listname> writerCursor = listnameBox.f();
                    try {
                        // All stored entries are removed once the file text is parsed.
                        writerCursor.nativeDeleteAll(writerCursor.i);
                        listnameBox.a(writerCursor);
                    } finally {
                        // The cursor from f() is handed to i() in finally, so this happens even
                        // when the delete or a() throws.
                        listnameBox.i(writerCursor);
                    }

                    for (Listname listname : importedListnames) {
                        // Entries missing a name or content are skipped, and only those two fields
                        // are copied into a fresh Listname, so no other field from the file
                        // reaches the box.
                        if (listname.name != null && listname.content != null) {
                            Listname addListname = new Listname();
                            addListname.name = listname.name;
                            addListname.content = listname.content;
                            listnameBox.g(addListname);
                        }
                    }
                    // 件数の取得
                    Cursor<Listname> readerCursor = listnameBox.e();
                    long count;
                    try {
                        count = readerCursor.nativeCount(readerCursor.i, 0L);
                    } finally {
                        listnameBox.h(readerCursor);
                    }
                    // Toast
                    Toast.makeText(SettingsActivity.this, getString(R.string.settings_backup_import) + " " + count + " " + getString(R.string.settings_backup_import_success), Toast.LENGTH_SHORT).show();
                    return;
                } catch (t_2 e) {
                    // 変換に失敗
                    Toast.makeText(SettingsActivity.this, "JsonSyntaxException", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch( IOException e ){
                e.printStackTrace();
                Toast.makeText(SettingsActivity.this, "IOException", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
