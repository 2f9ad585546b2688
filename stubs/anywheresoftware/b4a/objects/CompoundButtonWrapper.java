// Stand-in for the B4A runtime's CompoundButtonWrapper (not served by any registry).
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
	}
}
