/*
 * Supplies the class-level annotation metadata for ZalratiaDesktopView. When the class is
 * initialized, it also registers Groovy annotation types and their defaults through the static
 * methods of DefaultAnnotationMetadata. The static block checks each annotation name first and
 * skips any that are already registered. Each $micronaut_load_class_value method builds an
 * AnnotationClassValue from the class object and falls back to the class name if that fails.
 */
package zalratia.desktop.view;

import groovy.transform.CompileStatic;
import groovy.transform.Trait;
import groovy.transform.TypeCheckingMode;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import org.codehaus.groovy.transform.GroovyASTTransformationClass;

/**
 * Class-level metadata for ZalratiaDesktopView. It includes Groovy annotations whose default values
 * have to be known even when the Groovy classes may not be loadable.
 */
class $ZalratiaDesktopViewDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata
{
    static {
        // Trait has no attribute defaults registered here, so only its type is registered.
        if (!areAnnotationDefaultsRegistered("groovy.transform.Trait")) {
            registerAnnotationType($micronaut_load_class_value_0());
        }
        if (!areAnnotationDefaultsRegistered("groovy.transform.CompileStatic")) {
            // CompileStatic defaults to value PASS and an empty extensions array. The view's own
            // metadata overrides value with SKIP.
            registerAnnotationDefaults($micronaut_load_class_value_1(),
                    AnnotationUtil.internMapOf(
                "value",
                        TypeCheckingMode.PASS,
                "extensions",
                        new String[]{}));
        }
        // GroovyASTTransformationClass defaults to empty value and classes arrays. The instance
        // metadata sets value to the single StaticCompileTransformation name.
        if (!areAnnotationDefaultsRegistered("org.codehaus.groovy.transform.GroovyASTTransformationClass")) {
            registerAnnotationDefaults($micronaut_load_class_value_2(),
                    AnnotationUtil.internMapOf(
                "value",
                        new String[]{},
                "classes",
                        new Class[]{}));
        }
    }

    /**
     * CompileStatic with SKIP and Singleton are the declared annotations. Trait appears only in
     * the full set, and Scope and GroovyASTTransformationClass appear as stereotypes.
     */
    public $ZalratiaDesktopViewDefinitionClass$$AnnotationMetadata()
    {
        super(
            (Map) AnnotationUtil.internMapOf(
                "groovy.transform.CompileStatic",
                    AnnotationUtil.internMapOf(
                        "value", "SKIP"
                    ),
                "javax.inject.Singleton", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", Collections.EMPTY_MAP,
                "org.codehaus.groovy.transform.GroovyASTTransformationClass",
                    AnnotationUtil.internMapOf(
                        "value", new String[]{
        "org.codehaus.groovy.transform.sc.StaticCompileTransformation"
    }
                    )
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", Collections.EMPTY_MAP,
                "org.codehaus.groovy.transform.GroovyASTTransformationClass",
                    AnnotationUtil.internMapOf(
                        "value", new String[]{
        "org.codehaus.groovy.transform.sc.StaticCompileTransformation"
    }
                    )
            ),
            (Map) AnnotationUtil.internMapOf(
                "groovy.transform.CompileStatic",
                    AnnotationUtil.internMapOf(
                        "value", "SKIP"
                    ),
                "javax.inject.Singleton", Collections.EMPTY_MAP,
                "groovy.transform.Trait", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", AnnotationUtil.internListOf(
                    "javax.inject.Singleton"
                ),
                "org.codehaus.groovy.transform.GroovyASTTransformationClass",
                    AnnotationUtil.internListOf(
        "groovy.transform.CompileStatic",
        "groovy.transform.Trait"
    )            )
        );
    }

    /**
     * The catch takes any Throwable, including the linkage error raised when the class literal
     * cannot be resolved. In that case the name is kept, so the type can be referred to without
     * loading it.
     */
    static AnnotationClassValue<?> $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue<>(Trait.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("groovy.transform.Trait");
        }
    }
    /**
     * Same pattern for CompileStatic: the name-only value is used when the class literal cannot be
     * resolved.
     */
    static AnnotationClassValue<?> $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue<>(CompileStatic.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("groovy.transform.CompileStatic");
        }
    }
    /**
     * Same pattern for GroovyASTTransformationClass.
     */
    static AnnotationClassValue<?> $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue<>(GroovyASTTransformationClass.class);
        } catch (Throwable e) {
            return new AnnotationClassValue<>("org.codehaus.groovy.transform.GroovyASTTransformationClass");
        }
    }
}
