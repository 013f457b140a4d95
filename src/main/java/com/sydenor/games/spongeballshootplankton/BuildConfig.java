package com.sydenor.games.spongeballshootplankton;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
