package app.ads;

/**
 * Styles for a TemplateView; the default one keeps the template's own look.
 */
public class TemplateStyles {
}
