// Stand-in for the Baidu log-system SDK's LogExtra (no registry serves it): what a log carries
// beside its body; the running-status snapshot writes it as text.
package com.baidu.searchbox.logsystem.logsys;

public class LogExtra {
}
