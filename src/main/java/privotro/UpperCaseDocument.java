package privotro;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/** Text field document that stores typed letters as capitals. */
public class UpperCaseDocument extends PlainDocument {

    @Override
    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
        super.insertString(offs, str == null ? null : str.toUpperCase(), a);
    }
}
