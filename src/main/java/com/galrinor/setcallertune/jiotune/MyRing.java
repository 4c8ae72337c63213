package com.galrinor.setcallertune.jiotune;

/**
 * A bundled tune: its file name, its raw resource id and its duration as shown.
 */
public class MyRing {

    private final String name;
    private final int id;
    private final String duration;

    public MyRing(String name, int id, String duration) {
        this.name = name;
        this.id = id;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public String getDuration() {
        return duration;
    }
}
