/*
 * Finds components by type in a depth-first walk of a container tree, visiting parents before
 * their children, and finds buttons by their visible text.
 */
package elnelor.encryptor;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

/**
 * Finds the components of a window, as a user would see them
 */
class Windows {

	static <T extends Component> List<T> find(Container parent, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : parent.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(find((Container) c, type));
		}
		return found;
	}

	static AbstractButton button(Container parent, String text) {
		// Returns the first match in that walk and throws NoSuchElementException when none
		// matches.
		return find(parent, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
	}
}
