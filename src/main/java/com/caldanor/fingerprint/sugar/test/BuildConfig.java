package com.caldanor.fingerprint.sugar.test;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
