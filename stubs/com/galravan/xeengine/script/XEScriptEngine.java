// Stand-in for class com.galravan.xeengine.script.XEScriptEngine (the engine's script host) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.script;

public class XEScriptEngine {

    /** Registers native bindings with a script engine. */
    public interface XEScriptEngineRegister {
        void register(Object scriptEngine);
    }
}
