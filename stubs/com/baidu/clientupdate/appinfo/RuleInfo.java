// Stand-in for the self-upgrade SDK's prompt rules of an update (the app reads none).
package com.baidu.clientupdate.appinfo;

import java.io.Serializable;

public class RuleInfo implements Serializable {
}
