package com.belrevex.promises;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

/** Opens screens as the system does, through the manifest, and reaches the app's memory-card folder. */
class Screens {

	/** Mounts the memory card, as a phone with a card has it. */
	static void mountCard() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	static File appFile(String name) {
		return new File(Environment.getExternalStorageDirectory(), "Android/data/com.belrevex.promises/.Promises/" + name);
	}

	static void write(String name, String content) throws IOException {
		File file = appFile(name);
		file.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(file)) {
			out.write(content);
		}
	}

	static String read(String name) throws IOException {
		return new String(Files.readAllBytes(appFile(name).toPath()));
	}

	/** The activity that the manifest gives for an intent, started with it. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
		Class<T> screen = (Class<T>) Class.forName(info.activityInfo.name);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The screen that the app started last, opened as the system would open it. */
	static <T extends Activity> T openNext(Activity from) throws ClassNotFoundException {
		return open(shadowOf(from).getNextStartedActivity());
	}
}
