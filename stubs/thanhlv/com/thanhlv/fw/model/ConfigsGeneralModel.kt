// Stand-in for the developer's private library (com.thanhlv.fw); not served anywhere.
// The general part of the remote "android_appConfigs" JSON.
package com.thanhlv.fw.model

class ConfigsGeneralModel {
    var version: String = ""
    var url: String = ""
    var shareText: String = ""
}
