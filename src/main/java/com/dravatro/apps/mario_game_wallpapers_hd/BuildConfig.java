package com.dravatro.apps.mario_game_wallpapers_hd;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
