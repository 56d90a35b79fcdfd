/*
 * A parsed INSERT or UPDATE: the table it writes, the columns it writes and, once resolved, the
 * table columns each one's new values come from. An INSERT ... SELECT carries its SELECT (an
 * INSERT ... VALUES none) and lists the columns it names, in order (none when it names no
 * columns); an UPDATE lists the columns of its SET clause.
 */
package org.garvora.collectors.jdbc.parsing;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lombok.Getter;

import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.insert.Insert;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.Values;
import net.sf.jsqlparser.statement.update.Update;
import net.sf.jsqlparser.statement.update.UpdateSet;

@Getter
public class ParsedInsertUpdate {

    private final ParsedTable updatedTable;
    private final ParsedSelect parsedSelect;
    private final List<InsertUpdateResultColumn> columns = new ArrayList<>();
    @Getter(lombok.AccessLevel.NONE)
    private final Update update;

    private ParsedInsertUpdate(Table table, ParsedSelect parsedSelect, Update update) {
        this.updatedTable = table == null ? null : ParsedTable.builder()
                .databaseName(table.getDatabaseName())
                .schemaName(table.getSchemaName())
                .name(table.getName())
                .build();
        this.parsedSelect = parsedSelect;
        this.update = update;
    }

    static ParsedInsertUpdate fromInsert(Insert insert) {
        ParsedSelect parsedSelect = null;
        if (insert.getSelect() != null && !(insert.getSelect() instanceof Values)) {
            if (insert.getWithItemsList() != null && insert.getSelect().getWithItemsList() == null) {
                insert.getSelect().setWithItemsList(insert.getWithItemsList());
            }
            parsedSelect = new ParsedSelect(insert.getSelect());
        }
        ParsedInsertUpdate parsed = new ParsedInsertUpdate(insert.getTable(), parsedSelect, null);
        if (insert.getColumns() != null) {
            insert.getColumns().forEach(column -> parsed.columns.add(InsertUpdateResultColumn.builder().name(column.getColumnName()).build()));
        }
        return parsed;
    }

    static ParsedInsertUpdate fromUpdate(Update update) {
        ParsedInsertUpdate parsed = new ParsedInsertUpdate(update.getTable(), null, update);
        for (UpdateSet updateSet : update.getUpdateSets()) {
            for (Column column : updateSet.getColumns()) {
                parsed.columns.add(InsertUpdateResultColumn.builder().name(column.getColumnName()).build());
            }
        }
        return parsed;
    }

    /**
     * Traces the statement against the database of the context: the SELECT of an INSERT, or the
     * expressions an UPDATE sets its columns to. Returns false when a table it reads cannot be found.
     */
    public boolean resolve(SelectResolutionContext context) {
        if (update == null) {
            return parsedSelect == null || parsedSelect.resolve(context);
        }
        SelectResolver resolver = new SelectResolver(context);
        SelectResolver.Scope scope = new SelectResolver.Scope(null);
        List<Join> joins = new ArrayList<>();
        resolver.addFromItem(update.getTable(), scope, joins);
        if (update.getFromItem() != null) {
            resolver.addFromItem(update.getFromItem(), scope, joins);
        }
        for (List<Join> updateJoins : java.util.Arrays.asList(update.getStartJoins(), update.getJoins())) {
            if (updateJoins != null) {
                updateJoins.forEach(join -> resolver.addFromItem(join.getRightItem(), scope, joins));
            }
        }
        int index = 0;
        for (UpdateSet updateSet : update.getUpdateSets()) {
            List<Expression> values = new ArrayList<>(updateSet.getValues());
            for (int i = 0; i < updateSet.getColumns().size(); i++) {
                Set<SourceColumn> sources = new LinkedHashSet<>();
                if (values.size() == updateSet.getColumns().size()) {
                    sources.addAll(resolver.sources(values.get(i), scope));
                } else {
                    values.forEach(value -> sources.addAll(resolver.sources(value, scope)));
                }
                List<SourceColumn> columnSources = columns.get(index++).getSourceColumns();
                columnSources.clear();
                columnSources.addAll(sources);
            }
        }
        return !resolver.isFailed();
    }
}
