// Stand-in for the ICOSFadeAnimation library (not served by any registry): fades a view in or
// out, keeping the last frame. main.java has no sub for its end event, so none is raised.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.AlphaAnimation;

import anywheresoftware.b4a.BA;

public class ICOSFadeAnimation {
	private AlphaAnimation animation;

	public void FadeIn(BA ba, String eventName, long duration) {
		animation = fade(0f, 1f, duration);
	}

	public void FadeOut(BA ba, String eventName, long duration) {
		animation = fade(1f, 0f, duration);
	}

	public void StartAnim(View view) {
		view.startAnimation(animation);
	}

	private static AlphaAnimation fade(float from, float to, long duration) {
		AlphaAnimation fade = new AlphaAnimation(from, to);
		fade.setDuration(duration);
		fade.setFillAfter(true);
		return fade;
	}
}
