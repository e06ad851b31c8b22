/*
 * A final ReportDispatcher subclass that declares no members of its own.
 */
package app.core2;

public final class AnalyticsSender extends ReportDispatcher
{
}
