/*
 * Tests FancyDoodle by adding it to a Frame, sending item, action, mouse and window events to its
 * parts and to the Doodle windows it opens, then checking window state and screen pixels read by a
 * Robot. open builds the page before each test, and close disposes every Frame afterwards so no
 * window carries over into the next test.
 */
import static org.junit.Assert.*;
import static java.awt.event.MouseEvent.*;

import java.awt.*;
import java.awt.event.*;
import org.junit.*;

/** Drives FancyDoodle through AWT dispatch, as its host and a user would, and reads the screen. */
public class FancyDoodleTest {
	Frame page = new Frame();
	FancyDoodle applet = new FancyDoodle();
	Robot robot;

	@Before
	public void open() throws AWTException {
		page.add("Center", applet);
		applet.init();
		page.resize(300, 150);
		page.show();
		robot = new Robot();
	}

	@After
	public void close() {
		for (Frame f : Frame.getFrames())
			f.dispose();
	}

	void pick(Choice choice, String item) {
		choice.dispatchEvent(new ItemEvent(choice, ItemEvent.ITEM_STATE_CHANGED, item, ItemEvent.SELECTED));
	}

	Doodle create() {
		applet.create.dispatchEvent(new ActionEvent(applet.create, ActionEvent.ACTION_PERFORMED, ""));
		Frame[] frames = Frame.getFrames();
		Toolkit.getDefaultToolkit().sync();
		// sync, waitForIdle and the 300 ms delay give the new window time to appear and paint
		// before its pixels are read.
		robot.waitForIdle();
		robot.delay(300);
		// Takes the last Frame in the list as the Doodle just opened.
		return (Doodle) frames[frames.length - 1];
	}

	void mouse(Doodle d, int id, int modifiers, int clicks, int x) {
		// Picks BUTTON3 only when its mask is set, so BUTTON1_DOWN_MASK | SHIFT_DOWN_MASK still
		// reports BUTTON1; every event sits at y 150.
		int button = (modifiers & BUTTON3_DOWN_MASK) != 0 ? BUTTON3 : BUTTON1;
		d.dispatchEvent(new MouseEvent(d, id, 0, modifiers, x, 150, clicks, false, button));
		Toolkit.getDefaultToolkit().sync();
		robot.waitForIdle();
	}

	/**
	 * One press at x1 and one drag event to x2, with no release.
	 */
	void drag(Doodle d, int modifiers, int x1, int x2) {
		mouse(d, MOUSE_PRESSED, modifiers, 1, x1);
		mouse(d, MOUSE_DRAGGED, modifiers, 1, x2);
	}

	boolean shows(Doodle d, Color c, int x, int y, int w, int h) {
		Point p = d.getLocationOnScreen();
		java.awt.image.BufferedImage image = robot.createScreenCapture(new Rectangle(p.x + x, p.y + y, w, h));
		// Walks the area row by row (i % w is the column, i / w the row) and stops at the first
		// exact RGB match; a 200 by 35 area checks up to 7000 pixels.
		for (int i = 0; i < w * h; i++)
			if (image.getRGB(i % w, i / w) == c.getRGB())
				return true;
		return false;
	}

	@Test
	public void createFrameOpensADoodle() {
		Doodle d = create();
		assertTrue(d.isVisible());
		assertEquals(new Dimension(500, 300), d.getSize());
		assertTrue(shows(d, Color.white, 250, 200, 1, 1));
		assertTrue(shows(d, Color.darkGray, 0, 0, 200, 35));
	}

	@Test
	public void chosenColoursDrawRightOrShiftDragErasesDoubleClickClears() {
		pick(applet.back, "cyan");
		pick(applet.front, "red");
		Doodle d = create();
		assertTrue(shows(d, Color.cyan, 250, 200, 1, 1));
		drag(d, BUTTON1_DOWN_MASK, 100, 300);
		assertTrue(shows(d, Color.red, 200, 150, 1, 1));
		drag(d, BUTTON3_DOWN_MASK, 150, 150);
		assertTrue(shows(d, Color.cyan, 150, 150, 1, 1));
		drag(d, BUTTON1_DOWN_MASK | SHIFT_DOWN_MASK, 250, 250);
		assertTrue(shows(d, Color.cyan, 250, 150, 1, 1));
		assertTrue(shows(d, Color.red, 200, 150, 1, 1));

		// A press with click count 2 and no modifiers; after 300 ms the whole band from y 100 to
		// 199 must hold no red.
		mouse(d, MOUSE_PRESSED, 0, 2, 10);
		robot.delay(300);
		assertFalse(shows(d, Color.red, 0, 100, 500, 100));
	}

	@Test
	public void closingADoodleDisposesOnlyIt() {
		Doodle d = create();
		d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
		assertFalse(d.isDisplayable());
		assertTrue(create().isVisible());
	}

	@Test
	public void eventsFromOtherComponentsAreIgnored() {
		Component label = applet.getComponent(0);
		// An action event from the applet's first child must return false and leave backColor
		// white.
		assertFalse(applet.action(new Event(label, Event.ACTION_EVENT, "cyan"), "cyan"));
		assertEquals(Color.white, applet.backColor);
	}
}
