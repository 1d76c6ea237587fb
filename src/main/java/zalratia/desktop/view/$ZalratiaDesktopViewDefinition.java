/*
 * Tells the Micronaut bean context how to create ZalratiaDesktopView. build resolves the I18n
 * constructor argument, calls the constructor, and then passes the instance to injectBean. The
 * constructor registers the builder setters as injection points in a fixed order, and the method
 * indexes 0 to 3 in injectBean depend on that order. The public constructor supplies the single
 * constructor Argument, i18n, which index 0 in build looks up. Metadata lookups go to the static
 * instance on $ZalratiaDesktopViewDefinitionClass.
 */
package zalratia.desktop.view;

import zalratia.desktop.util.I18n;
import zalratia.desktop.view.util.FrameBuilder;
import zalratia.desktop.view.util.PasswordBuilder;
import zalratia.desktop.view.util.ProgressSigningBarBuilder;
import zalratia.desktop.view.util.WaitingBuilder;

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
 * Bean definition for ZalratiaDesktopView. The I18n bean is passed through the constructor, and the
 * four builders are set through setter injection points.
 */
class $ZalratiaDesktopViewDefinition extends AbstractBeanDefinition<ZalratiaDesktopView> implements BeanFactory<ZalratiaDesktopView> {
    /**
     * The view is constructed with its I18n before any setter runs. This definition has no
     * initialize step, so build finishes once injection is done.
     */
    @Override
    public ZalratiaDesktopView build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<ZalratiaDesktopView> definition) {
        // Index 0 is the first and only entry of the constructor Argument array passed by the
        // public constructor, i18n. A new constructor parameter would need a matching Argument
        // there and its own index here.
        I18n injectedBean1 = (I18n)super.getBeanForConstructorArgument(resolutionContext,context,0);


        // The constructor is called directly, which matches the false requiresReflection flag
        // passed by the public constructor.
        ZalratiaDesktopView impl2 = new ZalratiaDesktopView(injectedBean1);
        // The reference returned by injectBean is what build hands back.
        ZalratiaDesktopView injectedBean = (ZalratiaDesktopView)injectBean(resolutionContext, context, impl2);

        return injectedBean;

    }

    /**
     * Each getBeanForMethodArgument call names an injection point by its registration index, then
     * the argument within it. The argument index is 0 in every call because each registered setter
     * takes exactly one argument.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        ZalratiaDesktopView impl1 = (ZalratiaDesktopView)bean;
        // Index 0 is setFrameBuilder, the first addInjectionPoint call in the constructor. The
        // cast must match the FrameBuilder type of the Argument registered there.
        impl1.setFrameBuilder((FrameBuilder)super.getBeanForMethodArgument(resolutionContext,context,0,0));


        // Index 1 pairs with the second registration, setWaitingBuilder. If the constructor's
        // calls were reordered without changing these indexes, a bean of another type would be
        // resolved and this cast would fail.
        impl1.setWaitingBuilder((WaitingBuilder)super.getBeanForMethodArgument(resolutionContext,context,1,0));


        // Index 2 is setPasswordBuilder, the third registration.
        impl1.setPasswordBuilder((PasswordBuilder)super.getBeanForMethodArgument(resolutionContext,context,2,0));


        // Index 3 is setProgressSigningBarBuilder, the last registration. Another setter injection
        // point would take index 4 and need its own call here.
        impl1.setProgressSigningBarBuilder((ProgressSigningBarBuilder)super.getBeanForMethodArgument(resolutionContext,context,3,0));

        // The superclass call runs after all four setters, so the bean is fully populated when it
        // is returned to build.
        return super.injectBean(resolutionContext,context,bean);
    }


    /**
     * Registers one method injection point per builder setter. Each has argument metadata marking
     * Inject, a single Argument, and method metadata that repeats the class annotations.
     */
    protected $ZalratiaDesktopViewDefinition(Class<ZalratiaDesktopView> beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
        // In the argument metadata, Inject appears in both the declared and the full annotation
        // maps, with null in the stereotype slots. The method metadata lists CompileStatic with
        // SKIP, Singleton and Trait, along with the Scope and Groovy AST transformation
        // stereotypes.
        final Class declaringType21 = ZalratiaDesktopView.class;final String methodName21 = "setFrameBuilder";final AnnotationMetadata argumentAnnotationMetadata21 = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Inject", Collections.EMPTY_MAP
            ),
            null,
            null,
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Inject", Collections.EMPTY_MAP
            ),
            null
        );final Argument argument41 = Argument.of(FrameBuilder.class,
                "frameBuilder",
                argumentAnnotationMetadata21,
                null);final Argument[] setFrameBuilderArgs21 = new Argument[]{
            argument41
        };final AnnotationMetadata methodAnnotationMetadata21 = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                "groovy.transform.CompileStatic",
                    AnnotationUtil.internMapOf(
                                "value",
                        "SKIP"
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
                                "value",
                        "SKIP"
                    ),
                "javax.inject.Singleton", Collections.EMPTY_MAP,
                "groovy.transform.Trait", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", AnnotationUtil.internListOf(
                    "javax.inject.Singleton"
                ),
                "org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internListOf(
                    "groovy.transform.CompileStatic",
                    "groovy.transform.Trait"
                )
            )
        );
        // false: no setter is reached by reflection; injectBean calls each one directly.
        // This registers injection point 0.
        super.addInjectionPoint(declaringType21,methodName21,setFrameBuilderArgs21,methodAnnotationMetadata21,false);
        // Second injection point, with the same shape as the first but for WaitingBuilder under
        // the parameter name waitingBuilder. Its metadata objects are built anew rather than
        // shared with the first setter.
        final Class declaringType22 = ZalratiaDesktopView.class;final String methodName22 = "setWaitingBuilder";final AnnotationMetadata argumentAnnotationMetadata22 = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Inject", Collections.EMPTY_MAP
            ),
            null,
            null,
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Inject", Collections.EMPTY_MAP
            ),
            null
        );final Argument argument42 = Argument.of(WaitingBuilder.class,
                "waitingBuilder",
                argumentAnnotationMetadata22,
                null);final Argument[] setWaitingBuilderArgs22 = new Argument[]{
            argument42
        };final AnnotationMetadata methodAnnotationMetadata22 = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                "groovy.transform.CompileStatic",
                    AnnotationUtil.internMapOf(
                                "value",
                        "SKIP"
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
                                "value",
                        "SKIP"
                    ),
                "javax.inject.Singleton", Collections.EMPTY_MAP,
                "groovy.transform.Trait", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", AnnotationUtil.internListOf(
                    "javax.inject.Singleton"
                ),
                "org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internListOf(
                    "groovy.transform.CompileStatic",
                    "groovy.transform.Trait"
                )
            )
        );
        // Registered second, so injectBean reads it with method index 1.
        super.addInjectionPoint(declaringType22,methodName22,setWaitingBuilderArgs22,methodAnnotationMetadata22,false);
        // Third injection point, for PasswordBuilder under the name passwordBuilder. Its metadata
        // has the same content as the other setters'.
        final Class declaringType23 = ZalratiaDesktopView.class;final String methodName23 = "setPasswordBuilder";final AnnotationMetadata argumentAnnotationMetadata23 = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Inject", Collections.EMPTY_MAP
            ),
            null,
            null,
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Inject", Collections.EMPTY_MAP
            ),
            null
        );final Argument argument43 = Argument.of(PasswordBuilder.class,
                "passwordBuilder",
                argumentAnnotationMetadata23,
                null);final Argument[] setPasswordBuilderArgs23 = new Argument[]{
            argument43
        };final AnnotationMetadata methodAnnotationMetadata23 = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                "groovy.transform.CompileStatic",
                    AnnotationUtil.internMapOf(
                                "value",
                        "SKIP"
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
                                "value",
                        "SKIP"
                    ),
                "javax.inject.Singleton", Collections.EMPTY_MAP,
                "groovy.transform.Trait", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", AnnotationUtil.internListOf(
                    "javax.inject.Singleton"
                ),
                "org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internListOf(
                    "groovy.transform.CompileStatic",
                    "groovy.transform.Trait"
                )
            )
        );
        // Registered third, which gives it index 2.
        super.addInjectionPoint(declaringType23,methodName23,setPasswordBuilderArgs23,methodAnnotationMetadata23,false);
        // Fourth injection point, for ProgressSigningBarBuilder under the name
        // progressSigningBarBuilder.
        final Class declaringType24 = ZalratiaDesktopView.class;final String methodName24 = "setProgressSigningBarBuilder";final AnnotationMetadata argumentAnnotationMetadata24 = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Inject", Collections.EMPTY_MAP
            ),
            null,
            null,
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Inject", Collections.EMPTY_MAP
            ),
            null
        );final Argument argument44 = Argument.of(ProgressSigningBarBuilder.class,
                "progressSigningBarBuilder",
                argumentAnnotationMetadata24,
                null);final Argument[] setProgressSigningBarBuilderArgs24 = new Argument[]{
            argument44
        };final AnnotationMetadata methodAnnotationMetadata24 = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                "groovy.transform.CompileStatic",
                    AnnotationUtil.internMapOf(
                                "value",
                        "SKIP"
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
                                "value",
                        "SKIP"
                    ),
                "javax.inject.Singleton", Collections.EMPTY_MAP,
                "groovy.transform.Trait", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Scope", AnnotationUtil.internListOf(
                    "javax.inject.Singleton"
                ),
                "org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internListOf(
                    "groovy.transform.CompileStatic",
                    "groovy.transform.Trait"
                )
            )
        );
        // After this call the definition holds four method injection points, one for each setter
        // call in injectBean, in the same order.
        super.addInjectionPoint(declaringType24,methodName24,setProgressSigningBarBuilderArgs24,methodAnnotationMetadata24,false);
    }


    /**
     * Supplies the class metadata and the constructor signature. That signature is one Argument of
     * type I18n named i18n, with null annotation metadata, and it is what
     * getBeanForConstructorArgument reads at index 0. The false flag means the constructor is
     * called directly.
     */
    public $ZalratiaDesktopViewDefinition(){
        // A metadata object is passed here rather than null. Its declared-annotation and
        // declared-stereotype slots are null, and Singleton, CompileStatic with SKIP, and Trait
        // appear only in the full annotation map.
        this(ZalratiaDesktopView.class,
                new DefaultAnnotationMetadata(
                        null,
                        null,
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
                            "org.codehaus.groovy.transform.GroovyASTTransformationClass", AnnotationUtil.internListOf(
                                "groovy.transform.CompileStatic",
                                "groovy.transform.Trait"
                            )
                        )
                ),false,
                new Argument[]{
                        Argument.of(I18n.class, "i18n", null, null)});
    }

    /**
     * Returns the static metadata of the reference class, whose declared slots are filled, so
     * lookups through this method see the same annotations the reference reports.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $ZalratiaDesktopViewDefinitionClass.$ANNOTATION_METADATA;
    }


}
