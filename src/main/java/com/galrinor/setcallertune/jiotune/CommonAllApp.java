package com.galrinor.setcallertune.jiotune;

/**
 * One app of the start screen's grid: its title, package name and icon.
 */
public class CommonAllApp {

    final String title;
    final String packageName;
    final int icon;

    public CommonAllApp(String title, String packageName, int icon) {
        this.title = title;
        this.packageName = packageName;
        this.icon = icon;
    }
}
