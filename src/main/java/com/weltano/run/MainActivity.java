/*
 * Reads text typed into a field and, when the button is tapped, acts on it as a command: "echo"
 * followed by text shows that text as a toast, a few short words launch fixed apps by package
 * name, and any other text is tried as a package name to launch; failures show "Invalid package."
 * as a toast.
 */
package com.weltano.run;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class MainActivity extends Activity {
	
	/**
	 * Uses the application context and a long duration, so the message stays on screen longer than
	 * a short toast.
	 */
	private void say(CharSequence t) {
		Toast.makeText(getApplicationContext(), t, Toast.LENGTH_LONG).show();
		
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        Button b = findViewById(R.id.b);
        // These values are raw pixels, so the padding looks smaller on denser screens.
        b.setPadding(20, 20, 20, 20);
        
        b.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (v.getId() == R.id.b) {
					EditText et = findViewById(R.id.e);
					// The checks below are exact and case-sensitive with no trimming, so "web " or
					// "Web" falls through to the package-name lookup.
					String app = et.getText().toString();
					PackageManager pm = getPackageManager();
					
					// Catches failures from the shortcut launches, for example when the fixed app
					// is not installed.
					try {
					// Hard-coded shortcuts
					if (app.startsWith("echo")) {
						// Toast 
						try {
						// Skips "echo" plus one separator character, so "echo hi" shows "hi"; the
						// text "echo" alone throws here and the empty catch shows nothing.
						say(app.substring(5));
						} catch (Exception e) {}
					} else if(app.equals("web")) {
						// Start browser
						Intent i = pm.getLaunchIntentForPackage("com.android.chrome");
						startActivity(i);
					} else if (app.equals("cam")) {
						// Camera 
						Intent i = pm.getLaunchIntentForPackage("com.sec.android.app.camera");
						startActivity(i);
					} else if (app.equals("time")) {
						// Clock
						Intent i = pm.getLaunchIntentForPackage("com.sec.android.app.clockpackage");
						startActivity(i);
					} else if (app.equals("mail")) {
						// Gmail
						Intent i = pm.getLaunchIntentForPackage("com.google.android.gm");
						startActivity(i);
					} else if (app.equals("mus")) {
						// Music
						Intent i = pm.getLaunchIntentForPackage("com.sec.android.app.music");
						startActivity(i);
					} else if (app.equals("ls")) {
						// My files
						Intent i = pm.getLaunchIntentForPackage("com.sec.android.app.myfiles");
						startActivity(i);
					} else if (app.equals("pics")) {
						// Gallery
						Intent i = pm.getLaunchIntentForPackage("com.sec.android.gallery3d");
						startActivity(i);
					} else if (app.equals("games")) {
						// Play Games
						Intent i = pm.getLaunchIntentForPackage("com.google.android.play.games");
						startActivity(i);
					} else if (app.equals("get")) {
						// Google Play store
						Intent i = pm.getLaunchIntentForPackage("com.android.vending");
						startActivity(i);
					} else if (app.equals("yt")) {
						// YouTube
						Intent i = pm.getLaunchIntentForPackage("com.google.android.youtube");
						startActivity(i);
					} else {
						
						// Try to launch the app by its package name
						try {
							// If the package is not installed or has no launchable activity, this
							// returns null, and the failed start is caught below.
							Intent i = pm.getLaunchIntentForPackage(app);
							startActivity(i);
						} catch (Exception e) {
							say("Invalid package.");
						}
					}
					} catch (Exception e) { say("Invalid package."); }
					
				}
			}
		});
    }
}
