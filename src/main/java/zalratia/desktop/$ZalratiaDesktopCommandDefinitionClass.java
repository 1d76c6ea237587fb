/*
 * Names the command and its definition class as strings, so the context can list the bean before
 * loading the full definition. load builds that definition on demand. The static metadata constant
 * is created once when this class initialises and is shared with the definition's
 * resolveAnnotationMetadata.
 */
package zalratia.desktop;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $ZalratiaDesktopCommandDefinitionClass extends AbstractBeanDefinitionReference {
	/**
	 * Creating this instance first runs the metadata class's static block, so annotation defaults
	 * are in place before any metadata lookup.
	 */
	public static final AnnotationMetadata $ANNOTATION_METADATA = new ZalratiaDesktopCommandDefinitionClassAnnotationMetadata();

	public $ZalratiaDesktopCommandDefinitionClass() {
		super(
			"zalratia.desktop.ZalratiaDesktopCommand",
			"zalratia.desktop.$ZalratiaDesktopCommandDefinition"
		);
	}

	@Override
	public BeanDefinition load() {
		return new $ZalratiaDesktopCommandDefinition();
	}

	@Override
	public Class getBeanDefinitionType() {
		return $ZalratiaDesktopCommandDefinition.class;
	}

	@Override
	public Class getBeanType() {
		return ZalratiaDesktopCommand.class;
	}

	@Override
	public AnnotationMetadata getAnnotationMetadata() {
		return $ANNOTATION_METADATA;
	}
}
