// Stand-in for the AnimationPlus library (not served by any registry): Android view animations
// that raise <event>_animationend, with the animation as the sender, when they end.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
	private BA ba;
	private String eventName;

	private void initialize(BA ba, String eventName, Animation animation) {
		this.ba = ba;
		this.eventName = eventName;
		setObject(animation);
	}

	/** Moves the view from (fromDX, fromDY) to (toDX, toDY) pixels off its place. */
	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		initialize(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	/** Scales the view about its centre. */
	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY,
			View view) {
		initialize(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f));
	}

	public void setDuration(long duration) {
		getObject().setDuration(duration);
	}

	/** Whether the view keeps the last frame's transformation after the end. */
	public void setPersistAfter(boolean persist) {
		getObject().setFillAfter(persist);
	}

	public void Start(View view) {
		final Animation animation = getObject();
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationEnd(Animation a) {
				ba.raiseEvent(animation, eventName + "_animationend");
			}
		});
		view.startAnimation(animation);
	}
}
