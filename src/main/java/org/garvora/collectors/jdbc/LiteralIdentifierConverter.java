/*
 * Turns an identifier as it is written in SQL into the name the database stores: a quoted
 * identifier loses its quotes and keeps its case, an unquoted one takes the case the database
 * folds it to. Null stays null.
 */
package org.garvora.collectors.jdbc;

import java.util.function.UnaryOperator;

public interface LiteralIdentifierConverter {

    String convertLiteralIdentifier(String identifier);

    /** A converter that folds unquoted identifiers with the given function. */
    static LiteralIdentifierConverter folding(UnaryOperator<String> unquotedFold) {
        return identifier -> {
            if (identifier == null) {
                return null;
            }
            if (identifier.length() >= 2) {
                char first = identifier.charAt(0);
                char last = identifier.charAt(identifier.length() - 1);
                if ((first == '"' && last == '"') || (first == '`' && last == '`')) {
                    String quote = String.valueOf(first);
                    return identifier.substring(1, identifier.length() - 1).replace(quote + quote, quote);
                }
                if (first == '[' && last == ']') {
                    return identifier.substring(1, identifier.length() - 1).replace("]]", "]");
                }
            }
            return unquotedFold.apply(identifier);
        };
    }
}
