/* A stand-in for the browser's applet host: it shows FancyDoodle in a Frame, as a page would, and no more. */
import java.awt.Event;
import java.awt.Frame;

public class AppletFrame extends Frame {
	public static void main(String[] args) {
		Frame frame = new AppletFrame();
		FancyDoodle applet = new FancyDoodle();
		frame.setTitle("FancyDoodle");
		frame.add("Center", applet);
		applet.init();
		frame.resize(300, 150);
		frame.show();
		applet.start();
	}

	public boolean handleEvent(Event event) {
		// Exits without the stop and destroy calls that a browser host makes.
		if (event.id == Event.WINDOW_DESTROY)
			System.exit(0);
		return super.handleEvent(event);
	}
}
