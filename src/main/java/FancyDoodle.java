/*
 * Applet offering two drop-down lists of colour names and a button. Picking a name stores the
 * matching Color in backColor or frontColor. Pressing the button opens a new 500 by 300 Doodle
 * window in the colours chosen so far, and each press opens another separate window.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.GridLayout;
import java.awt.Label;

public class FancyDoodle extends Applet {
	Button create;
	/**
	 * These defaults match the first entry of each list, so the colours agree with what the lists
	 * show before any choice is made.
	 */
	Color backColor = Color.white;
	Color frontColor = Color.darkGray;
	Choice back, front;

	public void init() {
		back = new Choice();
		back.addItem("white");
		back.addItem("cyan");
		back.addItem("lightGray");
		back.addItem("magenta");
		back.addItem("yellow");
		back.addItem("pink");

		front = new Choice();
		front.addItem("darkGray");
		front.addItem("black");
		front.addItem("blue");
		front.addItem("red");
		front.addItem("green");
		front.addItem("orange");

		// Three rows of two cells, filled left to right: each label sits beside its list, and the
		// button takes the first cell of the last row.
		setLayout(new GridLayout(3, 2));
		add(new Label("Background Color"));
		add(back);
		add(new Label("Drawing Color"));
		add(front);
		add(create = new Button("Create Frame"));
	}

	public boolean action(Event event, Object arg) {
		// The selected item's name arrives as arg; a name that no branch matches leaves the colour
		// unchanged.
		if (event.target == back) {
			if (arg.equals("white"))
				backColor = Color.white;
			else if (arg.equals("cyan"))
				backColor = Color.cyan;
			else if (arg.equals("lightGray"))
				backColor = Color.lightGray;
			else if (arg.equals("magenta"))
				backColor = Color.magenta;
			else if (arg.equals("yellow"))
				backColor = Color.yellow;
			else if (arg.equals("pink"))
				backColor = Color.pink;
		} else if (event.target == front) {
			if (arg.equals("darkGray"))
				frontColor = Color.darkGray;
			else if (arg.equals("black"))
				frontColor = Color.black;
			else if (arg.equals("blue"))
				frontColor = Color.blue;
			else if (arg.equals("red"))
				frontColor = Color.red;
			else if (arg.equals("green"))
				frontColor = Color.green;
			else if (arg.equals("orange"))
				frontColor = Color.orange;
		} else if (event.target == create) {
			// Colours are read at the moment of the press, so later choices affect only frames
			// created afterwards.
			Doodle f = new Doodle(backColor, frontColor);
			f.resize(500,300);
			f.show();
		} else
			return false;
		return true;
	}
}
