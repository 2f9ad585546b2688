// Stand-in for the B4A runtime's StateListDrawable (not served by any registry).
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
	public void Initialize() {
		setObject(new android.graphics.drawable.StateListDrawable());
	}

	/** The drawable shown when the view's state matches all of states. */
	public void AddState2(int[] states, Drawable drawable) {
		getObject().addState(states, drawable);
	}
}
