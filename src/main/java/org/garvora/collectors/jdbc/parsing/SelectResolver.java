/*
 * Resolves the JSqlParser tree of a SELECT (or of an UPDATE's SET clause) against the database:
 * each table of a FROM clause is looked up through the resolution context, derived tables and WITH
 * queries are resolved first and stand as tables of their result columns, and each column an
 * expression names is traced to the table columns it comes from, through outer queries for
 * correlated subqueries. A column no table in scope has (a variable, a select alias) is left out;
 * a table the database does not have makes the resolution fail.
 */
package org.garvora.collectors.jdbc.parsing;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import lombok.extern.slf4j.Slf4j;

import net.sf.jsqlparser.expression.Alias;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.ExpressionVisitorAdapter;
import net.sf.jsqlparser.expression.LongValue;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.schema.Table;
import net.sf.jsqlparser.statement.select.AllColumns;
import net.sf.jsqlparser.statement.select.AllTableColumns;
import net.sf.jsqlparser.statement.select.FromItem;
import net.sf.jsqlparser.statement.select.Join;
import net.sf.jsqlparser.statement.select.OrderByElement;
import net.sf.jsqlparser.statement.select.ParenthesedFromItem;
import net.sf.jsqlparser.statement.select.ParenthesedSelect;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.select.SelectItem;
import net.sf.jsqlparser.statement.select.SetOperationList;
import net.sf.jsqlparser.statement.select.WithItem;

import org.garvora.KosCollectorsTerms;
import org.garvora.collectors.jdbc.LiteralIdentifierConverter;

/**
 * Resolves the tree recursively, one Scope per query level, whose parent chain lets correlated
 * columns and WITH names be found outward. One resolver serves one statement: failed is set by any
 * missing or unreadable table and never cleared. Resolution still goes on after a failure, so
 * callers check isFailed() once at the end.
 */
@Slf4j
final class SelectResolver {

    /** Strips quotes without changing case. */
    private static final LiteralIdentifierConverter UNQUOTE = LiteralIdentifierConverter.folding(identifier -> identifier);

    private final SelectResolutionContext context;
    /**
     * Set only by baseTableColumns; stays true for the rest of this resolver's life.
     */
    private boolean failed;

    SelectResolver(SelectResolutionContext context) {
        this.context = context;
    }

    boolean isFailed() {
        return failed;
    }

    /**
     * A column that a FROM item exposes, with the table columns its values come from. A base table
     * column has exactly one source; a derived column can have none or several.
     */
    record RelationColumn(String name, List<SourceColumn> sources) {
    }

    /**
     * The qualifier is the alias, or the unquoted name when there is none. For a derived table
     * both fields are its alias, which may be null; equalsIgnoreCase(null) is false, so such a
     * table can never be named by a qualifier.
     */
    record Relation(String qualifier, String tableName, List<RelationColumn> columns) {

        boolean isNamed(String name) {
            return name.equalsIgnoreCase(qualifier) || name.equalsIgnoreCase(tableName);
        }

        /**
         * Matches case-insensitively. When two columns share a name, the first one in order wins.
         */
        RelationColumn column(String name) {
            return columns.stream().filter(column -> column.name().equalsIgnoreCase(name)).findFirst().orElse(null);
        }
    }

    /**
     * resultColumns is empty until the select list of this level is resolved. It is then set so
     * that WHERE, HAVING, GROUP BY and ORDER BY can use select aliases and positions.
     */
    static final class Scope {
        final Scope parent;
        final Map<String, List<RelationColumn>> withQueries = new LinkedHashMap<>();
        final List<Relation> relations = new ArrayList<>();
        List<SelectResultColumn> resultColumns = List.of();

        Scope(Scope parent) {
            this.parent = parent;
        }

        /**
         * Walks outward, so a WITH query of an inner level hides one of the same name further out.
         * Keys are lower-cased on both put and get.
         */
        List<RelationColumn> withQuery(String name) {
            for (Scope scope = this; scope != null; scope = scope.parent) {
                List<RelationColumn> columns = scope.withQueries.get(name.toLowerCase(Locale.ROOT));
                if (columns != null) {
                    return columns;
                }
            }
            return null;
        }
    }

    /**
     * Each list collects one entry per clause. A set operation appends the entries of all its
     * branches into the first branch's Resolution.
     */
    static final class Resolution {
        final List<SelectResultColumn> resultColumns = new ArrayList<>();
        final List<ConstraintClauseExpression> groupBy = new ArrayList<>();
        final List<ConstraintClauseExpression> orderBy = new ArrayList<>();
        final List<ConstraintClauseExpression> joins = new ArrayList<>();
        final List<ConstraintClauseExpression> where = new ArrayList<>();
        final List<ConstraintClauseExpression> having = new ArrayList<>();
        final List<ConstraintClauseExpression> qualify = new ArrayList<>();
    }

    static String unquote(String identifier) {
        return UNQUOTE.convertLiteralIdentifier(identifier);
    }

    Resolution resolve(Select select, Scope outer) {
        // This scope holds only the WITH queries. resolvePlainSelect makes a further child scope
        // for the FROM items.
        Scope scope = new Scope(outer);
        if (select.getWithItemsList() != null) {
            for (WithItem<?> withItem : select.getWithItemsList()) {
                // A recursive WITH query is first registered with no columns. A self-reference in
                // its body then resolves to an empty relation instead of a database lookup that
                // would fail.
                if (withItem.isRecursive()) {
                    scope.withQueries.put(unquote(withItem.getAliasName()).toLowerCase(Locale.ROOT), List.of());
                }
                if (withItem.getSelect() != null) {
                    // Each body is resolved in this scope, so a WITH item can read the items
                    // declared before it.
                    List<RelationColumn> columns = relationColumns(resolve(withItem.getSelect(), scope).resultColumns);
                    // WITH t(x, y) AS (SELECT a, b FROM s) exposes x and y carrying the sources of
                    // a and b. Surplus names or columns are left as they are.
                    renameColumns(columns, withItem.getWithItemList() == null ? List.of()
                            : withItem.getWithItemList().stream().map(item -> item.getExpression().toString()).toList());
                    scope.withQueries.put(unquote(withItem.getAliasName()).toLowerCase(Locale.ROOT), columns);
                }
            }
        }
        if (select instanceof PlainSelect plainSelect) {
            return resolvePlainSelect(plainSelect, scope);
        } else if (select instanceof SetOperationList setOperationList) {
            return resolveSetOperation(setOperationList, scope);
        } else if (select instanceof ParenthesedSelect parenthesedSelect && parenthesedSelect.getSelect() != null) {
            return resolve(parenthesedSelect.getSelect(), scope);
        }
        // Any other Select kind, such as VALUES, yields an empty resolution and names nothing.
        return new Resolution();
    }

    /**
     * Result columns are merged by position, keeping the first branch's names. If branch one has 3
     * columns and branch two has 2, only the first 2 gain branch two's sources.
     */
    private Resolution resolveSetOperation(SetOperationList setOperationList, Scope scope) {
        Resolution merged = null;
        for (Select branch : setOperationList.getSelects()) {
            Resolution resolution = resolve(branch, scope);
            if (merged == null) {
                merged = resolution;
                continue;
            }
            // SelectResultColumn is rebuilt rather than changed, since the class is built through
            // toBuilder.
            for (int i = 0; i < Math.min(merged.resultColumns.size(), resolution.resultColumns.size()); i++) {
                SelectResultColumn column = merged.resultColumns.get(i);
                Set<SourceColumn> sources = new LinkedHashSet<>(column.getSourceColumns());
                sources.addAll(resolution.resultColumns.get(i).getSourceColumns());
                merged.resultColumns.set(i, column.toBuilder().sourceColumns(new ArrayList<>(sources)).build());
            }
            merged.groupBy.addAll(resolution.groupBy);
            merged.joins.addAll(resolution.joins);
            merged.where.addAll(resolution.where);
            merged.having.addAll(resolution.having);
            merged.qualify.addAll(resolution.qualify);
        }
        if (merged == null) {
            return new Resolution();
        }
        // The set operation's ORDER BY sees the merged result columns for positions and output
        // names. It sees no relations of its own, only those of the enclosing scopes.
        Scope orderScope = new Scope(scope);
        orderScope.resultColumns = merged.resultColumns;
        addOrderBy(setOperationList.getOrderByElements(), orderScope, merged);
        return merged;
    }

    private Resolution resolvePlainSelect(PlainSelect plainSelect, Scope outer) {
        Resolution resolution = new Resolution();
        Scope scope = new Scope(outer);
        // Collects the joins at this level, including those nested in parenthesized FROM items
        // that addFromItem adds.
        List<Join> joins = new ArrayList<>();
        // All FROM items are added before any ON is resolved, so an ON clause can name any table
        // of this FROM clause.
        if (plainSelect.getFromItem() != null) {
            addFromItem(plainSelect.getFromItem(), scope, joins);
        }
        if (plainSelect.getJoins() != null) {
            for (Join join : plainSelect.getJoins()) {
                addFromItem(join.getRightItem(), scope, joins);
                joins.add(join);
            }
        }
        for (Join join : joins) {
            if (join.getOnExpressions() != null) {
                join.getOnExpressions().forEach(on -> resolution.joins.add(clause(on, scope)));
            }
            if (join.getUsingColumns() != null) {
                // USING (id) between a and b takes the sources of every relation that has an id
                // column, such as a.id and b.id, without duplicates.
                join.getUsingColumns().forEach(using -> resolution.joins.add(new ConstraintClauseExpression(using.toString(),
                        scope.relations.stream().map(relation -> relation.column(unquote(using.getColumnName())))
                                .filter(column -> column != null).flatMap(column -> column.sources().stream()).distinct().toList())));
            }
        }
        // Stars expand here in FROM order, so the result columns line up with the positions an
        // ORDER BY 2 refers to.
        for (SelectItem<?> item : plainSelect.getSelectItems()) {
            addResultColumns(item, scope, resolution.resultColumns);
        }
        // Must run before WHERE and the later clauses, which look up aliases and positions through
        // scope.resultColumns.
        scope.resultColumns = resolution.resultColumns;
        if (plainSelect.getWhere() != null) {
            resolution.where.add(clause(plainSelect.getWhere(), scope));
        }
        if (plainSelect.getHaving() != null) {
            resolution.having.add(clause(plainSelect.getHaving(), scope));
        }
        if (plainSelect.getQualify() != null) {
            resolution.qualify.add(clause(plainSelect.getQualify(), scope));
        }
        if (plainSelect.getGroupBy() != null && plainSelect.getGroupBy().getGroupByExpressionList() != null) {
            for (Expression expression : plainSelect.getGroupBy().getGroupByExpressionList()) {
                resolution.groupBy.add(clause(expression, scope));
            }
        }
        addOrderBy(plainSelect.getOrderByElements(), scope, resolution);
        return resolution;
    }

    private void addOrderBy(List<OrderByElement> orderByElements, Scope scope, Resolution resolution) {
        if (orderByElements != null) {
            orderByElements.forEach(element -> resolution.orderBy.add(clause(element.getExpression(), scope)));
        }
    }

    /**
     * t.* takes the columns of the first relation named t, or nothing if none is. A column with no
     * alias takes the relation's name, or its own unquoted name when it resolves to nothing, and
     * then has no sources.
     */
    private void addResultColumns(SelectItem<?> item, Scope scope, List<SelectResultColumn> resultColumns) {
        Expression expression = item.getExpression();
        String alias = item.getAlias() == null ? null : unquote(item.getAlias().getName());
        if (expression instanceof AllTableColumns allTableColumns) {
            String qualifier = unquote(allTableColumns.getTable().getName());
            scope.relations.stream().filter(relation -> relation.isNamed(qualifier)).findFirst()
                    .ifPresent(relation -> relation.columns().forEach(column -> resultColumns.add(copied(column.name(), column.sources()))));
        } else if (expression instanceof AllColumns) {
            scope.relations.forEach(relation -> relation.columns().forEach(column -> resultColumns.add(copied(column.name(), column.sources()))));
        } else if (expression instanceof Column column) {
            RelationColumn source = resolveColumn(column, scope);
            String name = alias != null ? alias : source != null ? source.name() : unquote(column.getColumnName());
            resultColumns.add(copied(name, source == null ? List.of() : source.sources()));
        } else {
            // Any other expression becomes an expression column named by its alias or its own
            // text, with every column it reads as a source.
            resultColumns.add(SelectResultColumn.builder()
                    .name(alias != null ? alias : expression.toString())
                    .sourceColumns(sources(expression, scope))
                    .expressionColumn(true)
                    .expressionFormula(expression.toString())
                    .build());
        }
    }

    private static SelectResultColumn copied(String name, List<SourceColumn> sources) {
        return SelectResultColumn.builder().name(name).sourceColumns(sources).expressionColumn(false).build();
    }

    void addFromItem(FromItem fromItem, Scope scope, List<Join> joins) {
        String alias = fromItem.getAlias() == null ? null : unquote(fromItem.getAlias().getName());
        if (fromItem instanceof Table table) {
            String name = unquote(table.getName());
            // A qualified name always goes to the database. An unqualified one is first checked
            // against the WITH queries in scope, which hide a table of the same name.
            List<RelationColumn> withQuery = table.getSchemaName() == null ? scope.withQuery(name) : null;
            if (withQuery != null) {
                scope.relations.add(new Relation(alias != null ? alias : name, name, withQuery));
            } else {
                scope.relations.add(new Relation(alias != null ? alias : name, name, baseTableColumns(table)));
            }
        } else if (fromItem instanceof ParenthesedSelect parenthesedSelect) {
            // A derived table is resolved with scope.parent as its outer scope, so it sees the
            // enclosing queries and WITH names but not its sibling FROM items.
            List<RelationColumn> columns = relationColumns(resolve(parenthesedSelect, scope.parent).resultColumns);
            // SELECT ... ) d(x, y) renames the derived table's columns by position.
            renameColumns(columns, aliasColumns(fromItem.getAlias()));
            scope.relations.add(new Relation(alias, alias, columns));
        } else if (fromItem instanceof ParenthesedFromItem parenthesedFromItem) {
            addFromItem(parenthesedFromItem.getFromItem(), scope, joins);
            if (parenthesedFromItem.getJoins() != null) {
                for (Join join : parenthesedFromItem.getJoins()) {
                    addFromItem(join.getRightItem(), scope, joins);
                    joins.add(join);
                }
            }
        } else {
            // Such an item adds no relation, so its columns resolve to nothing and its rows
            // contribute no lineage.
            log.debug("No lineage is traced through the FROM item {}", fromItem);
        }
    }

    private List<RelationColumn> baseTableColumns(Table table) {
        ParsedTable parsedTable = ParsedTable.builder()
                .databaseName(table.getDatabaseName())
                .schemaName(table.getSchemaName())
                .name(table.getName())
                .build();
        ResolvedTable resolvedTable;
        try {
            // The context may answer from a cache shared across the harvest, keyed by the
            // lower-cased names.
            resolvedTable = context.getResolvedTableColumns(parsedTable);
        } catch (SQLException e) {
            // Marks the statement failed but returns an empty relation, so resolution goes on and
            // each further missing table is reported as well.
            failed = true;
            context.getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Unable to look up the columns of table %s.".formatted(table.getFullyQualifiedName()), null, e, SelectResolver.class);
            return List.of();
        }
        if (resolvedTable == null) {
            failed = true;
            context.getEventReporter().reportWarning(KosCollectorsTerms.CollectorExecutionMessageTypeEnum.Lineage,
                    "Table %s was not found in database %s; its lineage cannot be resolved.".formatted(table.getFullyQualifiedName(), context.getDatabaseName()),
                    SelectResolver.class);
            return List.of();
        }
        // Every column is attributed to the table under the names the database stores, not those
        // written in the SQL.
        return resolvedTable.getColumns().stream()
                .map(column -> new RelationColumn(column, List.of(SourceColumn.builder()
                        .name(column)
                        .tableName(resolvedTable.getName())
                        .schemaName(resolvedTable.getSchemaName())
                        .databaseName(resolvedTable.getDatabaseName())
                        .build())))
                .toList();
    }

    private static List<String> aliasColumns(Alias alias) {
        return alias == null || alias.getAliasColumns() == null ? List.of()
                : alias.getAliasColumns().stream().map(column -> column.name).toList();
    }

    private static List<RelationColumn> relationColumns(List<SelectResultColumn> resultColumns) {
        // A mutable copy is taken because renameColumns replaces entries in place.
        return new ArrayList<>(resultColumns.stream().map(column -> new RelationColumn(column.getName(), column.getSourceColumns())).toList());
    }

    private static void renameColumns(List<RelationColumn> columns, List<String> names) {
        for (int i = 0; i < Math.min(columns.size(), names.size()); i++) {
            columns.set(i, new RelationColumn(unquote(names.get(i)), columns.get(i).sources()));
        }
    }

    /** The relation column the column names, looked for in the scope and then in the outer ones; null when none has it. */
    RelationColumn resolveColumn(Column column, Scope scope) {
        // Only the last part of a qualifier counts, so s.t.c is looked up as t.c.
        String name = unquote(column.getColumnName());
        String qualifier = column.getTable() == null || column.getTable().getName() == null ? null : unquote(column.getTable().getName());
        for (Scope current = scope; current != null; current = current.parent) {
            if (qualifier != null) {
                // Once a relation in the innermost scope that has one matches the qualifier, its
                // answer is final. A missing column there gives null rather than falling through
                // to outer scopes.
                Relation relation = current.relations.stream().filter(r -> r.isNamed(qualifier)).findFirst().orElse(null);
                if (relation != null) {
                    return relation.column(name);
                }
            } else {
                // An unqualified name takes the first relation in FROM order that has the column;
                // ambiguity is not detected.
                for (Relation relation : current.relations) {
                    RelationColumn found = relation.column(name);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private ConstraintClauseExpression clause(Expression expression, Scope scope) {
        // A positional reference picks a result column: with three result columns, ORDER BY 2
        // takes the sources of the second. A number of 0 or above 3 is read as a plain literal and
        // has no sources.
        if (expression instanceof LongValue position && position.getValue() >= 1 && position.getValue() <= scope.resultColumns.size()) {
            return new ConstraintClauseExpression(expression.toString(), scope.resultColumns.get((int) position.getValue() - 1).getSourceColumns());
        }
        return new ConstraintClauseExpression(expression.toString(), sources(expression, scope));
    }

    /** The table columns an expression reads, subqueries included; an unqualified name no table has may be a select alias. */
    List<SourceColumn> sources(Expression expression, Scope scope) {
        // The set drops duplicate sources while keeping the order they were first met.
        Set<SourceColumn> sources = new LinkedHashSet<>();
        expression.accept(new ExpressionVisitorAdapter<Void>() {
            @Override
            public <S> Void visit(Column column, S context) {
                RelationColumn found = resolveColumn(column, scope);
                if (found != null) {
                    sources.addAll(found.sources());
                } else if (column.getTable() == null || column.getTable().getName() == null) {
                    String name = unquote(column.getColumnName());
                    scope.resultColumns.stream().filter(resultColumn -> name.equalsIgnoreCase(resultColumn.getName()))
                            .findFirst().ifPresent(resultColumn -> sources.addAll(resultColumn.getSourceColumns()));
                }
                return null;
            }

            @Override
            public <S> Void visit(ParenthesedSelect select, S context) {
                // Routed to the Select handler, so a parenthesized subquery is resolved the same
                // way as any other.
                return visit((Select) select, context);
            }

            @Override
            public <S> Void visit(Select select, S context) {
                // The subquery gets this scope as its outer scope, so its correlated columns
                // resolve. Its ORDER BY columns are not added to the sources.
                Resolution resolution = resolve(select, scope);
                resolution.resultColumns.forEach(resultColumn -> sources.addAll(resultColumn.getSourceColumns()));
                List.of(resolution.joins, resolution.where, resolution.having, resolution.qualify, resolution.groupBy)
                        .forEach(clauses -> clauses.forEach(clause -> sources.addAll(clause.getSourceColumns())));
                return null;
            }
        }, null);
        return new ArrayList<>(sources);
    }
}
