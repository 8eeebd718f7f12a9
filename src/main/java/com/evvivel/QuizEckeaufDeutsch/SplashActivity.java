package com.evvivel.QuizEckeaufDeutsch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;

import java.io.UnsupportedEncodingException;

/**
 * This is the first activity launched as this app starts.
 * It displays a splash screen, checks the package name and then opens the subject chooser.
 *
 */
public class SplashActivity extends Activity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash_activity);
		// The key is Base64-decoded three times, and the final text is compared with the package
		// name.
		String key = "V"+"1RJNWRFeHRaSGxaVnpGMFdWaFNjR0V6Vm1sa1Z6VnVXb" +
				"GMwZFZWWVZuQmxhMVpxWVR" +
				"KV2FHUlhXa1ZhV0ZZd1l6Sk9idz09";
		byte[] data = Base64.decode(key, Base64.DEFAULT);
		String text = null;
		try {
			text = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e4) {
			e4.printStackTrace();
			text = null;
		}
		byte[] data1 = Base64.decode(text, Base64.DEFAULT);
		try {
			text = new String(data1, "UTF-8");
		} catch (UnsupportedEncodingException e3) {
			e3.printStackTrace();
			text = null;
		}
		data = Base64.decode(text, Base64.DEFAULT);
		try {
			text = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e2) {
			e2.printStackTrace();
			text = null;
		}
		// On a mismatch, dereferencing null throws and ends the app before the splash timer
		// starts.
		if (getPackageName().compareTo(text) != 0) {
			// crash when the package name does not match
			((String) null).getBytes();
		}
		Thread splashTread = new Thread(){
			int wait = 0;
			@Override
			public void run() {
				try{
					super.run();
					// Each 50 ms sleep adds 100 to wait, so 50 iterations run and the delay is
					// about 2.5 s, not 5 s.
					while(wait<5000) {
						sleep(50);
						wait += 100;
					}
				}catch(Exception e) {
					System.out.println("Exception="+e);
				}finally{
					// This runs in finally, so the chooser opens even if the sleep is interrupted,
					// unless the splash screen was closed meanwhile.
					if (!isFinishing()) {
						startActivity(new Intent(SplashActivity.this,
								SubjectChooserActivity.class) );

						finish();
					}
				}
			}
		};
		splashTread.start();
	}


}
