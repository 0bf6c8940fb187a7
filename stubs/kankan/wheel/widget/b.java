// Stand-in for the wheel widget's change listener: the app's listener implements no method.
package kankan.wheel.widget;

public interface b {
}
