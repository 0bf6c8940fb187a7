// Stand-in for the wheel widget's scroll listener: a() when scrolling starts, b() when it ends.
package kankan.wheel.widget;

public interface c {

    void a();

    void b();
}
