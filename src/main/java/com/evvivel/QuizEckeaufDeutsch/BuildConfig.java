package com.evvivel.QuizEckeaufDeutsch;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
