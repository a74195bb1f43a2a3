/*
 * Robolectric tests drive MainActivity through its text field and button. Each test types a
 * command, clicks, then checks either the package of the next started activity or the latest
 * toast. Setup launches the activity from the app's own launcher intent, and install registers a
 * fake launcher activity so lookups for that package succeed.
 */
package com.weltano.run;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity a;

	@Before
	public void start() {
		Intent i = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.weltano.run");
		// Setup fails unless the app's launch intent resolves to MainActivity.
		assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
		a = Robolectric.buildActivity(MainActivity.class, i).setup().get();
	}

	private void install(String pkg) {
		ComponentName c = new ComponentName(pkg, pkg + ".Main");
		IntentFilter f = new IntentFilter(Intent.ACTION_MAIN);
		f.addCategory(Intent.CATEGORY_LAUNCHER);
		// The activity and its MAIN/LAUNCHER filter are both registered, so launcher queries for
		// pkg find it.
		shadowOf(a.getPackageManager()).addActivityIfNotPresent(c);
		shadowOf(a.getPackageManager()).addIntentFilterForActivity(c, f);
	}

	private String run(String text) {
		((EditText) a.findViewById(R.id.e)).setText(text);
		a.findViewById(R.id.b).performClick();
		Intent started = shadowOf(a).getNextStartedActivity();
		// Returns null when the click started nothing; otherwise returns the package set on the
		// started intent.
		return started == null ? null : started.getPackage();
	}

	@Test
	public void echoToastsTheRestOfTheText() {
		run("echo");
		// A bare "echo" with no further text shows no toast.
		assertNull(ShadowToast.getLatestToast());
		run("echo hi there");
		assertEquals("hi there", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shortcutWordLaunchesItsApp() {
		// The shortcut "yt" starts nothing until the YouTube package is installed.
		assertNull(run("yt"));
		install("com.google.android.youtube");
		assertEquals("com.google.android.youtube", run("yt"));
	}

	@Test
	public void packageNameLaunchesOrIsInvalid() {
		install("x.y");
		assertEquals("x.y", run("x.y"));
		// An uninstalled package name starts nothing and shows the error toast instead.
		assertNull(run("x.z"));
		assertEquals("Invalid package.", ShadowToast.getTextOfLatestToast());
	}
}
