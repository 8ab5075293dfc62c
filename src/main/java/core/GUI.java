/*
 * Builds a Swing panel with a labelled application ID field and a keep-running checkbox. The field
 * is prefilled from Main.file's "applicationid" entry, or left empty when that entry is absent.
 */
package core;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GUI {

	public JPanel panel = new JPanel();
	public JTextField applicationIdField = new JTextField(String.valueOf(Main.file.get("applicationid", "")), 20);
	public JCheckBox keepRunningCheckBox = new JCheckBox("Keep running after closing");

	public GUI() {
		panel.add(new JLabel("Application ID:"));
		panel.add(applicationIdField);
		panel.add(keepRunningCheckBox);
	}

	public boolean isCustom() {
		return !applicationIdField.getText().isBlank();
	}

	/**
	 * Gives -1 for any text Integer.parseInt rejects, including null, so an input of "-1" reads
	 * the same as bad text.
	 */
	public static int parseInt(String text) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException ex) {
			return -1;
		}
	}

}
