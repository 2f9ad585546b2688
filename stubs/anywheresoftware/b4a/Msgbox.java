// Stand-in for the B4A runtime's Msgbox (not served by any registry). main.java opens no message
// box, so there is never one to dismiss; it only keeps the dismissing flag.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean closeAll) {
	}
}
