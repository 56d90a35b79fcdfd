/*
 * Parses the SQL of views, queries and routine bodies with JSqlParser into the lineage model
 * (ParsedSelect, ParsedInsertUpdate). A statement the parser rejects, or that takes longer than
 * the timeout, is reported as a Lineage warning and gives null instead of an exception. The
 * parser runs on a thread of its own, which close() ends.
 */
package org.garvora.collectors.jdbc.parsing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.create.view.AlterView;
import net.sf.jsqlparser.statement.create.view.CreateView;
import net.sf.jsqlparser.statement.insert.Insert;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.update.Update;

import org.apache.commons.lang3.StringUtils;
import org.garvora.KosCollectorsTerms;
import org.garvora.events.EventReporter;

public class SqlParser implements AutoCloseable {

    /** Where a statement a routine body runs begins, after any BEGIN, label or condition before it. */
    private static final Pattern DML_START = Pattern.compile("(?is)\\b(INSERT\\s+INTO|UPDATE\\s|SELECT\\s|WITH\\s)");
    /** The body between the first pair of PostgreSQL-style dollar quotes ($$ or $tag$). */
    private static final Pattern DOLLAR_QUOTED = Pattern.compile("(?s)(\\$[A-Za-z_]*\\$)(.*?)\\1");

    /** The SELECT, INSERT and UPDATE statements of a routine body that the parser accepted. */
    public record RoutineStatements(List<ParsedSelect> selects, List<ParsedInsertUpdate> inserts, List<ParsedInsertUpdate> updates) {
    }

    private final EventReporter eventReporter;
    private final long timeoutMillis;
    private final boolean squareBracketQuotation;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "sql-parser");
        thread.setDaemon(true);
        return thread;
    });

    public SqlParser(EventReporter eventReporter, int timeoutSeconds, boolean squareBracketQuotation) {
        this.eventReporter = eventReporter;
        this.timeoutMillis = timeoutSeconds * 1000L;
        this.squareBracketQuotation = squareBracketQuotation;
    }

    /** The SELECT, or null when the text is no SELECT the parser accepts. */
    public ParsedSelect parseSelectStatement(String sql) {
        Statement statement = parse(sql);
        if (statement instanceof Select select) {
            return new ParsedSelect(select);
        }
        reportNotOfKind(statement, sql, "SELECT");
        return null;
    }

    /** The SELECT of a CREATE VIEW (or REPLACE VIEW) statement, or null when the text is no CREATE VIEW the parser accepts. */
    public ParsedSelect parseCreateViewStatement(String sql) {
        Statement statement = parse(sql);
        if (statement instanceof CreateView createView && createView.getSelect() != null) {
            return new ParsedSelect(createView.getSelect());
        }
        if (statement instanceof AlterView alterView && alterView.getSelect() != null) {
            return new ParsedSelect(alterView.getSelect());
        }
        reportNotOfKind(statement, sql, "CREATE VIEW");
        return null;
    }

    /**
     * The statements of a procedure or function body: the body is cut at semicolons (outside
     * quotes), each piece from its first INSERT INTO, UPDATE, SELECT or WITH on is parsed, and the
     * pieces the parser rejects are reported and left out.
     */
    public RoutineStatements parseRoutineStatements(String routineBody) {
        RoutineStatements statements = new RoutineStatements(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        if (StringUtils.isBlank(routineBody)) {
            return statements;
        }
        Matcher dollarQuoted = DOLLAR_QUOTED.matcher(routineBody);
        String body = dollarQuoted.find() ? dollarQuoted.group(2) : routineBody;
        for (String piece : splitStatements(body)) {
            Matcher start = DML_START.matcher(piece);
            if (!start.find()) {
                continue;
            }
            Statement statement = parse(piece.substring(start.start()));
            if (statement instanceof Select select) {
                statements.selects().add(new ParsedSelect(select));
            } else if (statement instanceof Insert insert) {
                statements.inserts().add(ParsedInsertUpdate.fromInsert(insert));
            } else if (statement instanceof Update update) {
                statements.updates().add(ParsedInsertUpdate.fromUpdate(update));
            }
        }
        return statements;
    }

    private Statement parse(String sql) {
        if (StringUtils.isBlank(sql)) {
            return null;
        }
        try {
            return CCJSqlParserUtil.parse(sql, executor,
                    parser -> parser.withSquareBracketQuotation(squareBracketQuotation).withTimeOut(timeoutMillis));
        } catch (JSQLParserException e) {
            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Unable to parse the SQL statement \"%s\"; no lineage is harvested from it.".formatted(StringUtils.abbreviate(sql.strip(), 200)),
                    null, e, SqlParser.class);
            return null;
        }
    }

    private void reportNotOfKind(Statement statement, String sql, String kind) {
        if (statement != null) {
            eventReporter.reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "The SQL statement \"%s\" is not a %s statement; no lineage is harvested from it."
                            .formatted(StringUtils.abbreviate(sql.strip(), 200), kind), SqlParser.class);
        }
    }

    /** Cuts SQL at the semicolons that are not inside quotes or comments. */
    static List<String> splitStatements(String sql) {
        List<String> pieces = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        int i = 0;
        while (i < sql.length()) {
            char c = sql.charAt(i);
            if (c == '\'' || c == '"') {
                int end = sql.indexOf(c, i + 1);
                while (end > 0 && end + 1 < sql.length() && sql.charAt(end + 1) == c) {
                    end = sql.indexOf(c, end + 2);
                }
                end = end < 0 ? sql.length() - 1 : end;
                current.append(sql, i, end + 1);
                i = end + 1;
            } else if (sql.startsWith("--", i)) {
                int end = sql.indexOf('\n', i);
                i = end < 0 ? sql.length() : end;
            } else if (sql.startsWith("/*", i)) {
                int end = sql.indexOf("*/", i + 2);
                i = end < 0 ? sql.length() : end + 2;
                current.append(' ');
            } else if (c == ';') {
                pieces.add(current.toString());
                current.setLength(0);
                i++;
            } else {
                current.append(c);
                i++;
            }
        }
        pieces.add(current.toString());
        return pieces;
    }

    @Override
    public void close() {
        executor.shutdownNow();
    }
}
