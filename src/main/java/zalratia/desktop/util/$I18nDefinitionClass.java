/*
 * Makes I18n known to the bean context by class names and metadata, and creates the full
 * $I18nDefinition only when load is called. Each call to load returns a new definition.
 */
package zalratia.desktop.util;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $I18nDefinitionClass extends AbstractBeanDefinitionReference
{
    /**
     * Created once when the class is initialized, and also returned by
     * $I18nDefinition.resolveAnnotationMetadata.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $I18nDefinitionClass$$AnnotationMetadata();

    public $I18nDefinitionClass()
    {
        super(
            "zalratia.desktop.util.I18n",
            "zalratia.desktop.util.$I18nDefinition"
        );
    }

    @Override
    public BeanDefinition load()
    {
        return new $I18nDefinition();
    }

    @Override
    public Class getBeanDefinitionType()
    {
        return $I18nDefinition.class;
    }

    @Override
    public Class getBeanType()
    {
        return I18n.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata()
    {
        return $ANNOTATION_METADATA;
    }
}
