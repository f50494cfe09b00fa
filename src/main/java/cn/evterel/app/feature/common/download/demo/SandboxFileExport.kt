/*
 * Browses a directory tree from a root supplied by SandboxFileUtils.getDataDirPath, registered as
 * a navigation destination. The screen keeps the current directory in Compose state, and each
 * change re-reads the listing through SandboxFileUtils.listFiles2. relativePathOf, built on
 * normalizePath, decides whether an up button appears and where it leads. Tapping a directory
 * moves into it. Tapping a file asks SandboxFileUtils.openFile to open it and shows an error line
 * when that call returns false.
 */
package cn.evterel.app.feature.common.download.demo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import newhome.AppNavigator
import newhome.SandboxFileUtils
import newhome.SandboxEntry

/**
 * Strips every trailing slash so a path with or without one compares equal; an input that ends up
 * empty, such as "/" or "", maps to "/".
 */
fun normalizePath(path: String): String {
    val t = path.trimEnd('/')
    return t.ifEmpty { "/" }
}

// Parent of [current] inside [root]; null when already at root or outside of it.
fun relativePathOf(current: String, root: String): String? {
    val cur = normalizePath(current)
    val r = normalizePath(root)
    // A path counts as inside the root only when it starts with the root plus a slash, so root
    // "/d/ab" does not claim "/d/abc"; a root of "/" accepts any other path.
    if ((cur != r && r != "/" && !cur.startsWith("$r/")) || cur == r) return null
    // With no slash in the path, the root is used as the parent.
    val parent = cur.substringBeforeLast('/', r)
    // For root "/" and path "/a", the text before the last slash is empty and shorter than the
    // root, so "/" is returned; for root "/d" and "/d/x/y" the result is "/d/x".
    return parent.takeIf { it.length >= r.length } ?: r
}

fun NavGraphBuilder.sandboxDemoRoute(navigator: AppNavigator) {
    // The root is fetched again each time this destination is composed and becomes the starting
    // directory.
    composable("feature-common/download/sandbox") {
        val root = SandboxFileUtils.getDataDirPath()
        SandboxDemoScreen(rootPath = root, navigator = navigator)
    }
}

@Composable
fun SandboxDemoScreen(rootPath: String, navigator: AppNavigator) {
    // Unkeyed, so the browsed directory survives recomposition and takes rootPath only on first
    // composition.
    var currentPath by remember { mutableStateOf(rootPath) }
    // Keyed on currentPath, so the listing is read again only when the directory changes; a blank
    // path skips the read and lists nothing.
    val files: List<SandboxEntry> = remember(currentPath) {
        if (currentPath.isBlank()) emptyList() else SandboxFileUtils.listFiles2(currentPath)
    }
    var openFailed by remember { mutableStateOf(false) }
    // Null at the root, which hides the up button below.
    val parentPath = relativePathOf(currentPath, rootPath)

    Surface(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Button({ navigator.back() }) { Text("\u8fd4\u56de") }
                Text(
                    currentPath,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            parentPath?.let { parent ->
                Button({ currentPath = parent }) { Text("\u4e0a\u4e00\u7ea7") }
            }
            Text("\u5171 ${files.size} \u9879")
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                items(files) { entry ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                if (entry.isDirectory) {
                                    // Entering a directory clears any earlier open error so it
                                    // does not carry into the new listing.
                                    openFailed = false
                                    currentPath = entry.path
                                } else {
                                    // A false result from openFile shows the error text below; a
                                    // later successful open hides it again.
                                    openFailed = !SandboxFileUtils.openFile(entry.path)
                                }
                            }
                            .padding(vertical = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(if (entry.isDirectory) "\uD83D\uDCC1" else "\uD83D\uDCC4")
                        Spacer(Modifier.width(8.dp))
                        Text(entry.name, modifier = Modifier.weight(1f))
                        Text(
                            if (entry.isDirectory) "\u8FDB\u5165 >" else "\u6253\u5F00 >",
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            if (openFailed) {
                Text(
                    text = "\u65E0\u6CD5\u6253\u5F00\u8BE5\u6587\u4EF6\uFF08\u65E0\u53EF\u7528\u67E5\u770B\u5668\u6216\u6587\u4EF6\u4E0D\u53EF\u8BFB\uFF09",
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Spacer(Modifier.height(16.dp))
        }
    }
}
