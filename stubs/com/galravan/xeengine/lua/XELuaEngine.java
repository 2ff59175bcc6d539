// Stand-in for class com.galravan.xeengine.lua.XELuaEngine (the engine's Lua runtime). No Lua runs here: scripts are only recorded of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.lua;

import com.galravan.xeengine.script.XEScriptEngine;

import java.util.ArrayList;
import java.util.List;

public class XELuaEngine {
    private final List<String> scripts = new ArrayList<>();
    private final List<XEScriptEngine.XEScriptEngineRegister> registers = new ArrayList<>();

    public synchronized List<String> getScripts() {
        return new ArrayList<>(scripts);
    }

    /** Script task: recorded, not run (no Lua runtime). */
    public static void executeScript(XELuaEngine engine, String script) {
        synchronized (engine) {
            engine.scripts.add(script);
        }
    }

    /** Register task: the bindings are handed the engine. */
    public static void register(XELuaEngine engine, XEScriptEngine.XEScriptEngineRegister register) {
        synchronized (engine) {
            engine.registers.add(register);
        }
        register.register(engine);
    }
}
