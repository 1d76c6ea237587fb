/*
 * Stands for ZalratiaDesktopView by class names until load is called, and each call to load
 * returns a new $ZalratiaDesktopViewDefinition. getAnnotationMetadata answers from a static
 * instance, without creating a definition.
 */
package zalratia.desktop.view;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * A reference for the ZalratiaDesktopView bean. It is readable by name and metadata before the full
 * definition class is loaded.
 */
public class $ZalratiaDesktopViewDefinitionClass extends AbstractBeanDefinitionReference
{
    /**
     * Built once at class initialization, which also runs the Groovy annotation registration in
     * the metadata class's static block. The definition's resolveAnnotationMetadata returns this
     * same instance.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $ZalratiaDesktopViewDefinitionClass$$AnnotationMetadata();

    public $ZalratiaDesktopViewDefinitionClass()
    {
        super(
            "zalratia.desktop.view.ZalratiaDesktopView",
            "zalratia.desktop.view.$ZalratiaDesktopViewDefinition"
        );
    }

    @Override
    public BeanDefinition load()
    {
        return new $ZalratiaDesktopViewDefinition();
    }

    @Override
    public Class getBeanDefinitionType()
    {
        return $ZalratiaDesktopViewDefinition.class;
    }

    @Override
    public Class getBeanType()
    {
        return ZalratiaDesktopView.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata()
    {
        return $ANNOTATION_METADATA;
    }
}
