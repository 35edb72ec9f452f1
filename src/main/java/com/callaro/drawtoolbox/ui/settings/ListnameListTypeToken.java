/*
 * Empty subclass of l6.a_2 that fixes its type argument to List<Listname> for the backup import
 * parser.
 */
package com.callaro.drawtoolbox.ui.settings;

import com.callaro.drawtoolbox.model.Listname;

import java.util.List;

import l6.a_2;

public final class ListnameListTypeToken extends a_2<List<Listname>> {
}
