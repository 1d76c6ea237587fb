/*
 * Holds the class-level annotation metadata for I18n: Singleton declared directly, Scope as its
 * stereotype, and Scope mapped to the list of annotations it stands for. A single instance is kept
 * in $I18nDefinitionClass.$ANNOTATION_METADATA and returned by both the reference and the
 * definition.
 */
package zalratia.desktop.util;

import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

class $I18nDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata
{
    public $I18nDefinitionClass$$AnnotationMetadata()
    {
        super(
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Singleton", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Singleton", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", AnnotationUtil.internListOf(
                    "javax.inject.Singleton"
                )
            )
        );
    }
}
