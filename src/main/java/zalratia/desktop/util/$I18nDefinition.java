/*
 * Builds the I18n bean for the Micronaut bean context. build creates the instance, injectBean sets
 * its language from configuration, and initialize runs post-construct handling and then init. The
 * constructor registers the setLanguage injection point and the init post-construct method. The
 * index arguments in injectBean refer to those registrations. Class-level metadata comes from the
 * static instance on $I18nDefinitionClass rather than being built here.
 */
package zalratia.desktop.util;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.InitializingBeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Serves as both the factory (build) and the initializer (initialize) for I18n. It has no
 * constructor arguments, so all configuration arrives through the one setter.
 */
class $I18nDefinition extends AbstractBeanDefinition<I18n> implements BeanFactory<I18n>,InitializingBeanDefinition<I18n> {
    @Override
    public I18n build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<I18n> definition) {
        // The no-argument constructor is used, so this definition has not yet set a language at
        // this point.
        I18n injectedBean = new I18n();
        // The reference returned by injectBean, not the original one, is carried on to initialize
        // and returned.
        I18n injectedBean1 = (I18n)injectBean(resolutionContext, context, injectedBean);
        // Because initialization happens inside build, a caller of build gets a bean on which init
        // has already been called.
        initialize(resolutionContext, context, injectedBean1);
        return injectedBean1;
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        I18n impl1 = (I18n)bean;
        // The value is resolved from the zalratia.language property. The default is en when the
        // property is absent.
        impl1.setLanguage((String)super.getValueForMethodArgument(resolutionContext,context,0,0));

        // The superclass call comes after setLanguage, so the language is already on the bean when
        // the base class handles it.
        return super.injectBean(resolutionContext,context,bean);
    }

    @Override
    public I18n initialize(BeanResolutionContext resolutionContext, BeanContext context, I18n bean) {
        // This step must run after injectBean, because init relies on the language having been
        // set.
        // The registered post-construct handling runs first, and then init is called directly on
        // the instance.
        super.postConstruct(resolutionContext,context,bean);
        bean.init();
        return bean;
    }

    /**
     * Injection points are numbered by the order of the addInjectionPoint calls here, so
     * setLanguage is method index 0 and the only one. The public constructor passes false and null
     * for requiresReflection and constructorArguments.
     */
    protected $I18nDefinition(Class<I18n> beanType, AnnotationMetadata annotationMetadata, boolean requiresReflection, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, requiresReflection, constructorArguments);
        // The argument metadata and the method metadata carry the same Value expression and list
        // Value under Qualifier. The expression is therefore found whether the parameter or the
        // method is inspected.
        final Class declaringType31 = I18n.class;final String methodName31 = "setLanguage";final AnnotationMetadata argumentAnnotationMetadata31 = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Value",
                    AnnotationUtil.internMapOf(
                                "value",
                        "${zalratia.language:`en`}"
                            )
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Qualifier", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Qualifier", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Value",
                    AnnotationUtil.internMapOf(
                                "value",
                        "${zalratia.language:`en`}"
                    )
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Qualifier",
                    AnnotationUtil.internListOf(
                        "io.micronaut.context.annotation.Value"
                    )
            )
        );final Argument argument61 = Argument.of(String.class,
                "language",
                argumentAnnotationMetadata31,
                null);final Argument[] setLanguageArgs31 = new Argument[]{
            argument61
        };final AnnotationMetadata methodAnnotationMetadata31 = new DefaultAnnotationMetadata(
            (Map) AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Value",
                    AnnotationUtil.internMapOf(
                                "value",
                        "${zalratia.language:`en`}"
                            )
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Qualifier", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Qualifier", Collections.EMPTY_MAP
            ),
            (Map) AnnotationUtil.internMapOf(
                "io.micronaut.context.annotation.Value",
                    AnnotationUtil.internMapOf(
                                "value",
                        "${zalratia.language:`en`}"
                    )
            ),
            (Map) AnnotationUtil.internMapOf(
                "javax.inject.Qualifier",
                    AnnotationUtil.internListOf(
                        "io.micronaut.context.annotation.Value"
                    )
            )
        );
        // false: setLanguage is not reached by reflection; injectBean calls it directly.
        // This registers the first method injection point, index 0, with its single String
        // argument named language.
        super.addInjectionPoint(declaringType31,methodName31,setLanguageArgs31,methodAnnotationMetadata31,false);
        // The init metadata records Singleton, with Scope as its stereotype.
        final Class declaringType1312 = I18n.class;final String methodName1312 = "init";final AnnotationMetadata methodAnnotationMetadata1312 = new DefaultAnnotationMetadata(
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
        // init is registered with null arguments, matching the no-argument bean.init() call in
        // initialize.
        super.addPostConstruct(declaringType1312, methodName1312, null, methodAnnotationMetadata1312, false);
    }


    /**
     * A null annotation metadata here is filled by resolveAnnotationMetadata, which supplies the
     * class-level metadata. The false value means the constructor is called without reflection.
     */
    public $I18nDefinition(){
        this(I18n.class, null, false, null);
    }

    /**
     * Returns the shared static metadata of the reference class, so the definition and its
     * reference report the same Singleton and Scope annotations.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $I18nDefinitionClass.$ANNOTATION_METADATA;
    }
}
