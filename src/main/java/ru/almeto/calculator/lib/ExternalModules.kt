/*
 * Hilt module for the activity component. It provides one version checker and one rating provider
 * per activity.
 */
package ru.almeto.calculator.lib

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import ru.almeto.calculator.R
import ru.almeto.common.IAppVersionCheck
import ru.almeto.common.huawei.HuaweiAppVersionCheck
import ru.almeto.common.rating.CommonRatingProvider
import ru.almeto.common.rating.RatingProviderBase
import ru.almeto.common.services.ILogger

@InstallIn(ActivityComponent::class)
@Module
class ExternalModules {

    @Provides
    @ActivityScoped
    fun provideIAppCheckVersion(@ActivityContext context: Context, logger: ILogger) : IAppVersionCheck =
        HuaweiAppVersionCheck(context, logger)

    @Provides
    @ActivityScoped
    fun provideRatingProviderBase() : RatingProviderBase = CommonRatingProvider(R.drawable.ic_launcher, 30)
}
