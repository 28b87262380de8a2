/*
 * Process-wide singleton that finds Initializer classes listed in a metadata Bundle and creates
 * each after its dependencies. discoverInitializers picks keys whose value equals the
 * androidx_startup string resource, records those classes, then calls initializeComponent on each.
 * Results are cached in initializedComponents, so each class is created once per instance. A
 * per-run set of classes under construction catches dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.startup.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.tracing.FileExtensions;

public final class AppInitializer {
    public static final Object lock = new Object();
    
    public final Context appContext;
    public final HashSet pendingInitializers;
    public final HashMap initializedComponents;
    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile AppInitializer instance;

    public AppInitializer(Context context) {
        appContext = context.getApplicationContext();
        pendingInitializers = new HashSet();
        initializedComponents = new HashMap();
    }

    /**
     * The first caller's context builds the instance; contexts passed by later calls are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            Object obj = lock;
            synchronized (obj) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
                String metadataTag = appContext.getString(R.string.androidx_startup);
                if (bundle == null) {
                    return;
                }
        try {
            HashSet discovered = new HashSet();
                  
            for (String key : bundle.keySet()) {
                // Only keys whose string value equals the tag count, and each such key must be a
                // fully qualified class name. Otherwise ClassNotFoundException is rethrown as
                // StartupException. Classes that do not implement Initializer are skipped without
                // error.
                if (metadataTag.equals(bundle.getString(key, null))) {
                    Class type = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(type)) {
                        pendingInitializers.add(type);
                    }
                }
            }
            // Walks all pending classes, including any recorded by earlier calls; classes already
            // created are returned from the cache.
            for (Class componentClass : (HashSet<Class>) pendingInitializers) {
                initializeComponent(componentClass, discovered);
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    /**
     * Returns the cached or newly created value of create for componentClass. discovering holds
     * the classes on the current dependency path. For example, if A depends on B and B depends on
     * A, the second visit finds A in the set and throws, and the caller rethrows it wrapped in
     * StartupException.
     */
    public final Object initializeComponent(Class componentClass, HashSet discovering) {
        HashMap map = initializedComponents;
        boolean tracing = FileExtensions.isTraceEnabled();
        Object result;
        try {
            if (tracing) {
                String traceTag = componentClass.getSimpleName();
                
                FileExtensions.beginSection(traceTag);
            }
            if (discovering.contains(componentClass)) {
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            if (!map.containsKey(componentClass)) {
                discovering.add(componentClass);
                try {
                    // Needs a no-argument constructor. Any failure here, including a cycle found
                    // deeper in the recursion, is rethrown wrapped in StartupException.
                    Constructor constructor = componentClass.getDeclaredConstructor();
                    Initializer initializer = (Initializer) constructor.newInstance();
                    List deps = initializer.dependencies();
                    if (!deps.isEmpty()) {
                        // Dependencies are created depth-first before this component's create
                        // runs, so create can expect them to be in the map.
                        for (Class dep : (List<Class>) deps) {
                            if (!map.containsKey(dep)) {
                                initializeComponent(dep, discovering);
                            }
                        }
                    }
                    Object initialized = initializer.create(appContext);
                    // The class leaves the path before it is cached, so a later component sharing
                    // this dependency reaches the cache rather than the cycle check.
                    discovering.remove(componentClass);
                    map.put(componentClass, initialized);
                    result = initialized;
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                result = map.get(componentClass);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
