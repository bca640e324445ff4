/*
 * The text styles of the theme's type scale a component names when it takes its text style from
 * the theme.
 */
package unnamed;

public enum TextRole {
    DisplayLarge, DisplayMedium, DisplaySmall, HeadlineLarge, HeadlineMedium, HeadlineSmall, TitleLarge, TitleMedium,
    TitleSmall, BodyLarge, BodyMedium, BodySmall, LabelLarge, LabelMedium, LabelSmall
}
