/*
 * Composable lambda that draws one fixed label chosen by mode. Plain text labels go through
 * TextHelper.text, and modes 1 and 7 draw a back icon with its label through ContentBox.draw.
 * Every branch takes the composer and change flags from its two arguments, passes its Japanese
 * source text through CharUtils.translate with the host, draws only when shouldRender agrees, and
 * otherwise skips the group. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ButtonAction implements BinaryFunction {

    // Selects which label this lambda draws.
    public final byte mode;

    public final CatalogLocalizer host;

    public ButtonAction(CatalogLocalizer info, byte b) {
        this.mode = b;
        this.host = info;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CatalogLocalizer info = this.host;
        switch (b) {
            // Mode 0 is the license heading. Modes 0 and 2 pass 1, 24576 and 245758 to
            // TextHelper.text, while modes 3 to 6 and the default pass 0, 0 and 262142, so keep
            // these groups consistent when the text style changes.
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Bit 0 of changed is passed first, and (changed & 3) != 2 is passed second. For
                // example, changed 2 gives false, while 0, 1 or 3 give true.
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextHelper.text(CharUtils.translate(info, "ライセンス"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    // Reached when shouldRender declines, so nothing is drawn on this pass.
                    composer.skipGroup();
                }
                return unit;
            }
            // Mode 1 is a back button that uses the back icon from AppIcons and the translated
            // word for back; mode 7 draws the same thing.
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    ContentBox.icon((ColorScheme) AppIcons.back.getValue(), CharUtils.translate(info, "戻る"), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Mode 2 is the settings title.
            case 2: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextHelper.text(CharUtils.translate(info, "設定"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245758);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Mode 3 is the cache usage label.
            case 3: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextHelper.text(CharUtils.translate(info, "キャッシュ使用量"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Mode 4 is the label for creating a translation file.
            case 4: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextHelper.text(CharUtils.translate(info, "翻訳ファイルを作る"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Mode 5 is help text. It says that exporting the template produces a file listing
            // every translatable string, and that only the right-hand side should be rewritten
            // before saving under a language code such as fr, ko or zh-Hans.
            case 5: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextHelper.text(CharUtils.translate(info, "雛形を書き出すと、訳せる文言がすべて並んだファイルができます。右側だけを書き換えて、言語コード（例: fr / ko / zh-Hans）の名前で保存してください。"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Mode 6 is the version label.
            case 6: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextHelper.text(CharUtils.translate(info, "バージョン"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Repeats mode 1's back button exactly.
            case 7: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    ContentBox.icon((ColorScheme) AppIcons.back.getValue(), CharUtils.translate(info, "戻る"), null, 0L, composer, 0, 12);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            // Any mode outside 0 to 7 shows the subscription status label.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldRender(changed & 1, (changed & 3) != 2)) {
                    TextHelper.text(CharUtils.translate(info, "購読の状態"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
