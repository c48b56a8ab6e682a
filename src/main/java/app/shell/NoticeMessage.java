/*
 * Carries a single package-visible string field and has no behavior of its own.
 */
package app.shell;

/**
 * Mutable holder shared by the dialog's listeners; text becomes null on cancel.
 */
public class NoticeMessage
{
	String text;
}
