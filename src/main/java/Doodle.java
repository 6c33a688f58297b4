/*
 * Opens a window where mouse drags draw line segments in the drawing colour or erase with filled
 * circles in the background colour. mouseDown picks the pen colour and sets the start point, and
 * mouseDrag draws and then advances that point. Strokes are not stored, so paint brings back only
 * the instructions.
 */
import java.awt.Color;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Point;

/** A Frame that lets you draw and erase with the mouse. */

class Doodle extends Frame {
	/**
	 * Last mouse position; each drag draws from here to the new point and then moves it there.
	 */
	Point        lineStart  = new Point(50, 50);
	int        circleSize = 16;
	Color backColor, frontColor;

	public Doodle(Color backColor, Color frontColor) {
		this.backColor = backColor;
		this.frontColor = frontColor;
		setTitle("Doodle");
		setBackground(backColor);
		repaint();
	}

	public void paint(Graphics g) {
		g.setColor(frontColor);
		g.drawString("Left button draws.", 5, 10);
		g.drawString("Right button or shift-left button erases.", 5, 20);
		g.drawString("Double click clears screen.", 5, 30);
	}

	public boolean handleEvent(Event event) {
		if (event.id == Event.WINDOW_DESTROY) {
			hide();
			dispose();
	        return true;
	    } else
	        return super.handleEvent(event);
	}

	public boolean mouseDown(Event event, int x, int y) {
		// Erasing is just drawing in the background colour; the foreground set here is the colour
		// getGraphics hands out in mouseDrag.
		if (event.metaDown() || event.shiftDown())
			setForeground(getBackground());
		else
			setForeground(frontColor);

		// A double click repaints, and because strokes are not kept, only the instructions come
		// back.
		if (event.clickCount == 2)
			repaint();
		else
			lineStart.move(x, y);
		return true;
	}

	public boolean mouseDrag(Event event, int x, int y) {
		Graphics g = getGraphics();
		// Erase mode stamps a circle of diameter circleSize centred on the pointer: with 16 and
		// x=100 it spans 92 to 108.
		if (event.metaDown() || event.shiftDown())
			g.fillOval(x - circleSize / 2, y - circleSize / 2,
				circleSize, circleSize);
		else
			g.drawLine(lineStart.x, lineStart.y, x, y);
		lineStart.move(x, y);
		return true;
	}
}
