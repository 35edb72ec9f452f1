/*
 * Robolectric tests that drive SettingsActivity through its bound rows, dialogs, file pickers and
 * switches, then check what ends up in the shared stores. Each test starts from cleared settings
 * and an empty Listname box. It builds the activity with open(), clicks a row and answers the
 * dialog that appears. It then reads back preferences, the box, started intents or the latest
 * toast. Backup tests go through pickBackupFile, so the resolver stream for FILE must be
 * registered before that call.
 */
package com.callaro.drawtoolbox.ui.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import com.callaro.drawtoolbox.R;
import com.callaro.drawtoolbox.model.Listname;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import db.ListnameStore;
import io.objectbox.Cursor;
import preferences.SettingsPreferences;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private static final Uri FILE = Uri.parse("content://test/backup.json");
    /**
     * This is the same box ListnameStore gives the activity, so what a test puts here is what
     * export sees and what import replaces.
     */
    private final n6.a_2<Listname> box = ListnameStore.INSTANCE.getListnameBox();
    private SharedPreferences prefs;

    @Before
    public void clearStores() {
        // Both stores are static singletons that can outlive a test, so they are emptied here.
        // commit() writes synchronously, before any activity reads.
        prefs = SettingsPreferences.getInstance(RuntimeEnvironment.getApplication()).prefs;
        prefs.edit().clear().commit();
        // The box is emptied through a writer, which works on a copy. deleteAll clears that copy
        // through its handle, and the commit makes the copy the stored state. Only then is the
        // writer released, because release drops whatever was not committed.
        Cursor<Listname> writer = box.f();
        Cursor.nativeDeleteAll(writer.i);
        box.a(writer);
        box.i(writer);
    }

    private static SettingsActivity open() {
        // setup() runs create, start, resume and visible, so the row listeners are in place before
        // any click.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void clickButton(int which) {
        latestDialog().getButton(which).performClick();
        // AlertDialog's button handler posts the dismissal to the main looper, so the queue must
        // run before isShowing() reflects the click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent pickBackupFile(SettingsActivity activity, int item) {
        activity.binding.rlBackupSettings.performClick();
        // Item 0 asks for a file to create (export); item 1 asks for one to open (import).
        shadowOf(latestDialog()).clickOnItem(item);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers the picker with RESULT_OK and FILE as the data, as the system picker would after
        // the user chose a file.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(FILE));
        return picker;
    }

    private static String importFile(String json) {
        SettingsActivity activity = open();
        shadowOf(activity.getContentResolver()).registerInputStream(FILE, new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pickBackupFile(activity, 1).getAction());
        // Both outcomes, the count message and an error name, come back as the latest toast.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void opensWithTheLayoutRowsBoundAndClickable() {
        SettingsActivity activity = open();
        // assertSame shows the binding field is the very view in the inflated layout.
        assertSame(activity.findViewById(R.id.ll_back_settings), activity.binding.llBackSettings);
        for (View row : new View[] {activity.binding.llBackSettings, activity.binding.rlBackupSettings, activity.binding.rlMyappSettings,
                activity.binding.rlHelpSettings, activity.binding.rlTextsizeSettings, activity.binding.rlThemeSettings}) {
            assertTrue(row.hasOnClickListeners());
        }
        assertEquals(View.VISIBLE, activity.binding.rlSystemColorSettings.getVisibility());
    }

    @Test
    public void backRowClosesTheScreen() {
        SettingsActivity activity = open();
        activity.binding.llBackSettings.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void developerAppsRowOpensTheStorePage() {
        SettingsActivity activity = open();
        activity.binding.rlMyappSettings.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", intent.getDataString());
    }

    @Test
    public void helpRowShowsHelpThatOkCloses() {
        SettingsActivity activity = open();
        activity.binding.rlHelpSettings.performClick();
        AlertDialog dialog = latestDialog();
        assertEquals(activity.getString(R.string.settings_help_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.settings_help_message), shadowOf(dialog).getMessage().toString());
        clickButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exportWritesEveryStoredListAsJson() {
        for (String name : new String[] {"Lunch", "Teams"}) {
            Listname listname = new Listname();
            listname.name = name;
            listname.content = name + " content";
            // g keeps insertion order, so export should list Lunch before Teams.
            box.g(listname);
        }
        SettingsActivity activity = open();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(FILE, out);
        Intent picker = pickBackupFile(activity, 0);
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        // Parses the written text back into Listnames, using the list type that
        // ListnameListTypeToken holds in b.
        List<Listname> written = new Gson().fromJson(out.toString(), new ListnameListTypeToken().b);
        assertEquals(2, written.size());
        assertEquals("Lunch", written.get(0).name);
        assertEquals("Teams content", written.get(1).content);
    }

    @Test
    public void importReplacesTheStoredListsWithTheCompleteOnes() {
        box.g(new Listname());
        // B has no content, so only A and C should be stored: three entries go in and two are
        // stored. The earlier empty Listname is gone, which shows import replaces the stored lists
        // rather than adding to them.
        String toast = importFile("[{\"name\":\"A\",\"content\":\"a\"},{\"name\":\"B\"},{\"name\":\"C\",\"content\":\"c\"}]");
        List<Listname> stored = box.d();
        assertEquals(2, stored.size());
        assertEquals("A", stored.get(0).name);
        assertEquals("c", stored.get(1).content);
        assertEquals("Import 2 lists imported", toast);
    }

    @Test
    public void importOfTextThatIsNotAListToastsTheSyntaxErrorAndKeepsTheLists() {
        box.g(new Listname());
        // A truncated object and an empty string must both give the same toast and leave the one
        // stored list in place.
        assertEquals("JsonSyntaxException", importFile("{\"name\":"));
        assertEquals("JsonSyntaxException", importFile(""));
        assertEquals(1, box.d().size());
    }

    @Test
    public void themeIsChosenAfterTheAdNotice() {
        // Blue is index 2 in ThemeClickListener's order, so the theme list should open with item 2
        // checked.
        prefs.edit().putString(SettingsPreferences.KEY_THEME, "setting_theme_blue").commit();
        SettingsActivity activity = open();
        assertNotNull(activity.adInterstitial);
        activity.binding.rlThemeSettings.performClick();
        clickButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(latestDialog().isShowing());
        activity.binding.rlThemeSettings.performClick();
        // The first notice was declined with the negative button. Accepting this one shows the ad,
        // its dismissal clears adInterstitial, and the theme list follows.
        clickButton(DialogInterface.BUTTON_POSITIVE);
        assertNull(activity.adInterstitial);
        assertEquals(2, latestDialog().getListView().getCheckedItemPosition());
        shadowOf(latestDialog()).clickOnItem(3);
        assertEquals("setting_theme_green", activity.settings.getThemeName());
    }

    @Test
    public void textSizeChoiceIsStoredAndCheckedNextTime() {
        SettingsActivity activity = open();
        activity.binding.rlTextsizeSettings.performClick();
        // With nothing stored, item 1, the middle size, should be checked.
        assertEquals(1, latestDialog().getListView().getCheckedItemPosition());
        shadowOf(latestDialog()).clickOnItem(2);
        // The listener stores which as is, so choosing item 2 stores 2, and the next opening
        // checks item 2.
        assertEquals(2, prefs.getInt("setting_text_size", -1));
        activity.binding.rlTextsizeSettings.performClick();
        assertEquals(2, latestDialog().getListView().getCheckedItemPosition());
    }

    @Test
    public void switchesShowAndStoreTheirValues() {
        prefs.edit().putBoolean("setting_randomizer2", true).putBoolean("setting_follow_system", true).commit();
        SettingsActivity activity = open();
        // This switch has no binding field, so it is looked up by id.
        CompoundButton randomizer2 = activity.findViewById(R.id.switch_hide_randomizer2);
        assertTrue(randomizer2.isChecked());
        assertTrue(activity.binding.msSystemColorSettings.isChecked());
        randomizer2.performClick();
        activity.binding.msSystemColorSettings.performClick();
        assertFalse(prefs.getBoolean("setting_randomizer2", true));
        assertFalse(prefs.getBoolean("setting_follow_system", true));
    }

    @Test
    public void withoutSystemColoursTheRowIsHiddenAndTheSettingCleared() {
        prefs.edit().putBoolean("setting_follow_system", true).commit();
        // SDK_INT 30 is below the 31 that the system-colour check requires, so the row and divider
        // should be hidden and the stored true reset to false.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        SettingsActivity activity = open();
        assertEquals(View.GONE, activity.binding.rlSystemColorSettings.getVisibility());
        assertEquals(View.GONE, activity.binding.dividerThemeSettings.getVisibility());
        assertFalse(prefs.getBoolean("setting_follow_system", true));
    }
}
