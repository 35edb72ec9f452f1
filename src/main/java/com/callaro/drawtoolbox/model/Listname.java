/*
 * A saved list's id, name and content; Gson writes and reads these public fields by name.
 */
package com.callaro.drawtoolbox.model;

/**
 * 保存されたリスト: 名前と内容
 */
public class Listname {
    public long id;
    public String name;
    public String content;
}
