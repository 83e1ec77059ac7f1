/*
 * Pre-visit callback for a file tree walk. It passes the directory and its context to
 * visitDirectory, and it records the directory in the shared list only when the walk will descend
 * into it.
 */
package app.lambdas2

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes
import java.util.ArrayList

class CollectDirectoryVisitor(
    val directories: ArrayList<Path>,
    val onVisitFile: (Path, BasicFileAttributes?, IOException?) -> FileVisitResult?,
    val rootDir: Path,
    val startDir: Path,
    val targetDir: Path,
    val onFailure: (Path, Path, IOException) -> FileVisitResult?
) : (Path, BasicFileAttributes) -> FileVisitResult? {
    override fun invoke(dir: Path, attrs: BasicFileAttributes): FileVisitResult? {
        val result: FileVisitResult = visitDirectory(directories, onVisitFile, rootDir, startDir, targetDir, onFailure, dir)
        // Pushing only on CONTINUE keeps the list matched with the post-visit step that removes
        // the last entry. The walk runs that step only for directories it entered.
        if (result == FileVisitResult.CONTINUE) {
            directories.add(dir)
        }
        return result
    }
}
