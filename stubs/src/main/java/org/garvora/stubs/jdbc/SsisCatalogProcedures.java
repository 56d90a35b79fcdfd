/*
 * Stands in for the SSIS catalog's stored procedure catalog.get_project, which returns the binary
 * stream of a deployed project (an .ispac zip). The SSIS seed of the JDBC stand-in declares it as
 * an H2 alias; it zips the files that the seed's internal.project_files table holds for the
 * project of the folder and name given, under their URL-encoded names as an .ispac holds them, and
 * fails as SQL Server does when there is no such project.
 */
package org.garvora.stubs.jdbc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class SsisCatalogProcedures {

    private static final String PROJECT_FILES_SQL = "SELECT f.file_name, f.content FROM internal.project_files f "
            + "JOIN catalog.projects p ON p.project_id = f.project_id JOIN catalog.folders d ON d.folder_id = p.folder_id "
            + "WHERE d.name = ? AND p.name = ? ORDER BY f.file_name";

    private SsisCatalogProcedures() {
    }

    public static byte[] getProject(Connection connection, String folderName, String projectName) throws SQLException, IOException {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        boolean found = false;
        try (PreparedStatement statement = connection.prepareStatement(PROJECT_FILES_SQL)) {
            statement.setString(1, folderName);
            statement.setString(2, projectName);
            try (ResultSet rs = statement.executeQuery(); ZipOutputStream zip = new ZipOutputStream(stream)) {
                while (rs.next()) {
                    found = true;
                    zip.putNextEntry(new ZipEntry(URLEncoder.encode(rs.getString("file_name"), StandardCharsets.UTF_8).replace("+", "%20")));
                    zip.write(rs.getBytes("content"));
                    zip.closeEntry();
                }
            }
        }
        if (!found) {
            throw new SQLException("Cannot access the project '%s' in the folder '%s'.".formatted(projectName, folderName));
        }
        return stream.toByteArray();
    }
}
