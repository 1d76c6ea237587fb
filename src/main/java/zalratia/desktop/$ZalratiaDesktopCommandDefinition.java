/*
 * Tells the Micronaut bean context how to create a ZalratiaDesktopCommand and wire its two
 * collaborators. The no-arg constructor passes the command class to the main constructor, which
 * registers two setter injection points; each argument's metadata carries only the
 * javax.inject.Inject annotation. When the context asks for the bean, build constructs the command
 * and hands it to injectBean. That method resolves a view and a controller by injection-point
 * index and calls the matching setters before the base class finishes. resolveAnnotationMetadata
 * returns the shared constant held by the reference class.
 */
package zalratia.desktop;

import zalratia.desktop.controller.ZalratiaDesktopController;
import zalratia.desktop.view.ZalratiaDesktopView;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for ZalratiaDesktopCommand: creates the command with its no-arg constructor, then
 * fills its two setter injection points.
 */
class $ZalratiaDesktopCommandDefinition extends AbstractBeanDefinition<ZalratiaDesktopCommand> implements BeanFactory<ZalratiaDesktopCommand> {

	/**
	 * Each injection point's method-level metadata repeats the class-level picocli Command and
	 * Slf4j annotations, while its single argument carries only Inject. The trailing false on each
	 * addInjectionPoint call marks the setter as callable without reflection, which matches
	 * injectBean calling it directly.
	 */
	protected $ZalratiaDesktopCommandDefinition(Class type, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] arguments) {
		// The four arguments go straight to the base class. On the no-arg path the type is
		// ZalratiaDesktopCommand.class and both the annotation metadata and the constructor
		// arguments are null, so the bean needs nothing to be constructed.
		super(type, annotationMetadata, requiresReflection, arguments);
		// setter injection point for the view
		super.addInjectionPoint(
			ZalratiaDesktopCommand.class,
			"setZalratiaDesktopView",
			new Argument[] {
				Argument.of(ZalratiaDesktopView.class, "zalratiaDesktopView", new DefaultAnnotationMetadata(
					(Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.emptyMap()),
					null,
					null,
					(Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.emptyMap()),
					null
				), null)
			},
			new DefaultAnnotationMetadata(
				(Map) AnnotationUtil.internMapOf(
					"groovy.util.logging.Slf4j", Collections.emptyMap(),
					"picocli.CommandLine$Command", AnnotationUtil.internMapOf(
						"name", "zalratia-desktop",
						"description", "...",
						"mixinStandardHelpOptions", true
					)
				),
				(Map) AnnotationUtil.internMapOf(
					"org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internMapOf(
						"value", new String[] { "org.codehaus.groovy.transform.LogASTTransformation" }
					)
				),
				(Map) AnnotationUtil.internMapOf(
					"org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internMapOf(
						"value", new String[] { "org.codehaus.groovy.transform.LogASTTransformation" }
					)
				),
				(Map) AnnotationUtil.internMapOf(
					"groovy.util.logging.Slf4j", Collections.emptyMap(),
					"picocli.CommandLine$Command", AnnotationUtil.internMapOf(
						"name", "zalratia-desktop",
						"description", "...",
						"mixinStandardHelpOptions", true
					),
					"java.lang.FunctionalInterface", Collections.emptyMap()
				),
				(Map) AnnotationUtil.internMapOf(
					"org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internListOf("groovy.util.logging.Slf4j")
				)
			),
			false
		);
		// setter injection point for the startup controller
		super.addInjectionPoint(
			ZalratiaDesktopCommand.class,
			"setStartupController",
			new Argument[] {
				Argument.of(ZalratiaDesktopController.class, "startupController", new DefaultAnnotationMetadata(
					(Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.emptyMap()),
					null,
					null,
					(Map) AnnotationUtil.internMapOf("javax.inject.Inject", Collections.emptyMap()),
					null
				), null)
			},
			new DefaultAnnotationMetadata(
				(Map) AnnotationUtil.internMapOf(
					"groovy.util.logging.Slf4j", Collections.emptyMap(),
					"picocli.CommandLine$Command", AnnotationUtil.internMapOf(
						"name", "zalratia-desktop",
						"description", "...",
						"mixinStandardHelpOptions", true
					)
				),
				(Map) AnnotationUtil.internMapOf(
					"org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internMapOf(
						"value", new String[] { "org.codehaus.groovy.transform.LogASTTransformation" }
					)
				),
				(Map) AnnotationUtil.internMapOf(
					"org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internMapOf(
						"value", new String[] { "org.codehaus.groovy.transform.LogASTTransformation" }
					)
				),
				(Map) AnnotationUtil.internMapOf(
					"groovy.util.logging.Slf4j", Collections.emptyMap(),
					"picocli.CommandLine$Command", AnnotationUtil.internMapOf(
						"name", "zalratia-desktop",
						"description", "...",
						"mixinStandardHelpOptions", true
					),
					"java.lang.FunctionalInterface", Collections.emptyMap()
				),
				(Map) AnnotationUtil.internMapOf(
					"org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internListOf("groovy.util.logging.Slf4j")
				)
			),
			false
		);
	}

	public $ZalratiaDesktopCommandDefinition() {
		// Used by the reference class's load method. The null constructor arguments match build,
		// which calls the command's no-arg constructor.
		this(ZalratiaDesktopCommand.class, null, false, null);
	}

	/**
	 * The definition parameter is not used here. Construction takes no dependencies, so all wiring
	 * is left to injectBean.
	 */
	@Override
	public ZalratiaDesktopCommand build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<ZalratiaDesktopCommand> definition) {
		return (ZalratiaDesktopCommand) injectBean(resolutionContext, context, new ZalratiaDesktopCommand());
	}

	/**
	 * Method index 0 is setZalratiaDesktopView and index 1 is setStartupController, each taking its
	 * single argument at index 0. Reordering the addInjectionPoint calls without changing these
	 * indices would hand a bean to the wrong setter and fail the cast.
	 */
	@Override
	protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
		// build is the caller that supplies this bean, so it is a ZalratiaDesktopCommand; any
		// other object would throw ClassCastException here.
		ZalratiaDesktopCommand command = (ZalratiaDesktopCommand) bean;
		// Resolves the bean for method index 0, argument 0, within the current resolution context.
		// If resolving the view throws, setStartupController is never reached.
		command.setZalratiaDesktopView((ZalratiaDesktopView) getBeanForMethodArgument(resolutionContext, context, 0, 0));
		// The controller is resolved the same way from method index 1, after the view is already
		// set.
		command.setStartupController((ZalratiaDesktopController) getBeanForMethodArgument(resolutionContext, context, 1, 0));
		// The base class then handles any injection not done here.
		return super.injectBean(resolutionContext, context, bean);
	}

	@Override
	protected AnnotationMetadata resolveAnnotationMetadata() {
		// Returns the single static instance built by the reference class, so the reference and
		// the loaded definition report the same metadata object.
		return $ZalratiaDesktopCommandDefinitionClass.$ANNOTATION_METADATA;
	}
}
