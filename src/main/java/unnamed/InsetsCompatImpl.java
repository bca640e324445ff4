/*
 * Sets window insets by converting the inset type and value to their platform forms and handing
 * them, with the inherited builder, to InsetsSetter.
 */
package unnamed;

import android.graphics.Insets;

public class InsetsCompatImpl extends InsetsBuilderBase {

    public InsetsCompatImpl() {

    }

    public InsetsCompatImpl(WindowInsetsCompat w) {
        super(w);
    }

    @Override
    public void setInsets(int j3, EdgeInsets insetsValue) {
        int i = WindowInsetsTypeMapper.a(j3);
        Insets insets = insetsValue.toPlatformInsets();
        InsetsSetter.setInsets(this.builder, i, insets);
    }
}
