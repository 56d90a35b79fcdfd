/*
 * A parsed SELECT. Before resolution it tells what the SQL names: the tables of its FROM clauses
 * (keyed by alias, or by name when there is no alias, as written) and the items of its select
 * list. resolve() traces it against the database; after that it holds the result columns with the
 * table columns they come from, and the columns each clause (join, WHERE, GROUP BY, HAVING,
 * QUALIFY, ORDER BY) reads.
 */
package org.garvora.collectors.jdbc.parsing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Getter;

import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.select.AllColumns;
import net.sf.jsqlparser.statement.select.AllTableColumns;
import net.sf.jsqlparser.statement.select.FromItem;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.ParenthesedFromItem;
import net.sf.jsqlparser.statement.select.ParenthesedSelect;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.select.SelectItem;
import net.sf.jsqlparser.statement.select.SetOperationList;
import net.sf.jsqlparser.statement.select.WithItem;

/**
 * Holds what the SQL names as soon as it is built: fromTables and selectItems are filled by the
 * constructor. The result columns and clause expressions stay null until resolve() succeeds.
 * Lombok makes a getter for every field but select.
 */
@Getter
public class ParsedSelect {

    @Getter(lombok.AccessLevel.NONE)
    private final Select select;
    /**
     * The first table to claim a key keeps it because putIfAbsent is used. So FROM a t in a
     * subquery and FROM b t in the outer query list only the table seen first under t.
     */
    private final Map<String, ParsedTable> fromTables = new LinkedHashMap<>();
    /**
     * For a UNION these are the items of its first branch only, as firstPlainSelect picks them.
     */
    private final List<SelectExpression> selectItems = new ArrayList<>();

    private boolean resolved;
    private List<SelectResultColumn> resultColumns;
    private List<ConstraintClauseExpression> groupByExpressions;
    private List<ConstraintClauseExpression> orderByExpressions;
    private List<ConstraintClauseExpression> joinExpressions;
    private ConstraintClauseExpression whereExpression;
    private ConstraintClauseExpression havingExpression;
    private ConstraintClauseExpression qualifyExpression;

    /**
     * The walk starts with no WITH names known, so every FROM table is collected until a WITH
     * clause adds names to skip.
     */
    ParsedSelect(Select select) {
        this.select = select;
        collectFromTables(select, new LinkedHashSet<>());
        // Null for a Select that is neither plain, a set operation nor parenthesed; selectItems
        // then stays empty.
        PlainSelect first = firstPlainSelect(select);
        if (first != null) {
            first.getSelectItems().forEach(item -> selectItems.add(selectExpression(item)));
        }
    }

    Select getSelect() {
        return select;
    }

    /**
     * Traces the SELECT against the database of the context. Returns false, and stays unresolved,
     * when a table it reads cannot be found there.
     */
    public boolean resolve(SelectResolutionContext context) {
        // A fresh resolver is made on each call, so a failure from an earlier call does not carry
        // over.
        SelectResolver resolver = new SelectResolver(context);
        SelectResolver.Resolution resolution = resolver.resolve(select, null);
        // On failure no field is assigned, so whatever the fields held before this call is kept.
        if (resolver.isFailed()) {
            return false;
        }
        resultColumns = resolution.resultColumns;
        groupByExpressions = resolution.groupBy;
        orderByExpressions = resolution.orderBy;
        joinExpressions = resolution.joins;
        // Each UNION branch adds its own WHERE, HAVING or QUALIFY entry, so these lists can hold
        // several entries that merged() folds into one.
        whereExpression = merged(resolution.where);
        havingExpression = merged(resolution.having);
        qualifyExpression = merged(resolution.qualify);
        resolved = true;
        return true;
    }

    /** One expression for the clauses of the branches of a UNION; null when there is none. */
    private static ConstraintClauseExpression merged(List<ConstraintClauseExpression> clauses) {
        if (clauses.isEmpty()) {
            return null;
        }
        if (clauses.size() == 1) {
            return clauses.get(0);
        }
        // Two branch WHERE clauses a = 1 and b = 2 give the text "a = 1 b = 2" and the union of
        // their columns, in first-seen order without duplicates.
        Set<SourceColumn> sources = new LinkedHashSet<>();
        clauses.forEach(clause -> sources.addAll(clause.getSourceColumns()));
        return new ConstraintClauseExpression(
                clauses.stream().map(ConstraintClauseExpression::getExpressionString).collect(Collectors.joining(" ")),
                new ArrayList<>(sources));
    }

    /**
     * Descends into the first branch of a set operation and through parentheses until it reaches a
     * plain SELECT.
     */
    private static PlainSelect firstPlainSelect(Select select) {
        if (select instanceof PlainSelect plainSelect) {
            return plainSelect;
        } else if (select instanceof SetOperationList setOperationList && !setOperationList.getSelects().isEmpty()) {
            return firstPlainSelect(setOperationList.getSelects().get(0));
        } else if (select instanceof ParenthesedSelect parenthesedSelect && parenthesedSelect.getSelect() != null) {
            return firstPlainSelect(parenthesedSelect.getSelect());
        }
        return null;
    }

    private static SelectExpression selectExpression(SelectItem<?> item) {
        // AllTableColumns is tested first because in JSqlParser it is a subclass of AllColumns;
        // testing AllColumns first would swallow t.* as a plain star.
        if (item.getExpression() instanceof AllTableColumns allTableColumns) {
            return new AllTableColumnsSelectExpression(item.toString(), new ParsedTableReference(allTableColumns.getTable().getName()));
        } else if (item.getExpression() instanceof AllColumns) {
            return new AllColumnsSelectExpression(item.toString());
        }
        // Only a bare column reference gets a ParsedColumn. An expression such as a + 1 or f(a)
        // leaves it null.
        ParsedColumn column = item.getExpression() instanceof Column c
                ? new ParsedColumn(c.getColumnName(), c.getTable() == null ? null : c.getTable().getName())
                : null;
        return new AtomicSelectExpression(item.toString(), column,
                item.getAlias() == null ? null : item.getAlias().getName(), item.getExpression().toString());
    }

    /** Adds the tables of the FROM clauses, in derived tables and WITH queries too, but not the WITH queries themselves. */
    private void collectFromTables(Select select, Set<String> withQueryNames) {
        // A copy is made so that names added at this level are seen by nested selects but not by
        // sibling subqueries.
        Set<String> names = new LinkedHashSet<>(withQueryNames);
        if (select.getWithItemsList() != null) {
            for (WithItem<?> withItem : select.getWithItemsList()) {
                // A recursive WITH name is added before its body is walked, so the body's
                // self-reference is not collected as a database table. A plain WITH name is only
                // added after its body.
                if (withItem.isRecursive()) {
                    names.add(SelectResolver.unquote(withItem.getAliasName()).toLowerCase(Locale.ROOT));
                }
                if (withItem.getSelect() != null) {
                    collectFromTables(withItem.getSelect(), names);
                }
                // Names are unquoted and lower-cased, so FROM "Recent" and WITH recent match each
                // other.
                names.add(SelectResolver.unquote(withItem.getAliasName()).toLowerCase(Locale.ROOT));
            }
        }
        if (select instanceof PlainSelect plainSelect) {
            collectFromItem(plainSelect.getFromItem(), names);
            if (plainSelect.getJoins() != null) {
                plainSelect.getJoins().forEach(join -> collectFromItem(join.getRightItem(), names));
            }
        } else if (select instanceof SetOperationList setOperationList) {
            setOperationList.getSelects().forEach(branch -> collectFromTables(branch, names));
        } else if (select instanceof ParenthesedSelect parenthesedSelect && parenthesedSelect.getSelect() != null) {
            collectFromTables(parenthesedSelect.getSelect(), names);
        }
    }

    private void collectFromItem(FromItem fromItem, Set<String> withQueryNames) {
        if (fromItem instanceof Table table) {
            // Only an unqualified name can refer to a WITH query. With WITH t AS (...), FROM T is
            // skipped but FROM s.t is collected.
            boolean withQuery = table.getSchemaName() == null
                    && withQueryNames.contains(SelectResolver.unquote(table.getName()).toLowerCase(Locale.ROOT));
            if (!withQuery) {
                // The alias or name is used as written, quotes included, so "T" and t become
                // different keys.
                String key = table.getAlias() != null ? table.getAlias().getName() : table.getName();
                fromTables.putIfAbsent(key, ParsedTable.builder()
                        .databaseName(table.getDatabaseName())
                        .schemaName(table.getSchemaName())
                        .name(table.getName())
                        .build());
            }
        } else if (fromItem instanceof ParenthesedSelect parenthesedSelect) {
            // A derived table's own tables are collected with the same WITH names; the derived
            // table itself gets no entry, having no ParsedTable.
            collectFromTables(parenthesedSelect, withQueryNames);
        } else if (fromItem instanceof ParenthesedFromItem parenthesedFromItem) {
            // A parenthesized join group, such as (a JOIN b ON ...), contributes its first item
            // and the right side of each join.
            collectFromItem(parenthesedFromItem.getFromItem(), withQueryNames);
            if (parenthesedFromItem.getJoins() != null) {
                for (Join join : parenthesedFromItem.getJoins()) {
                    collectFromItem(join.getRightItem(), withQueryNames);
                }
            }
        }
    }
}
