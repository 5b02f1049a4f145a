/*
 * Assembles the following-info list presenter from a graph-supplied UsersInteractor, the caller's
 * user id and list type, and a mapper chain built by hand through MappingFactory.
 */
package ua.lanredor.di.main.profile.followingInfo.list

import dagger.Module
import dagger.Provides
import ua.lanredor.di.MappingFactory
import ua.lanredor.domain.interactor.UsersInteractor
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoPresenter
import ua.lanredor.ui.main.profile.followinginfo.list.FollowingInfoPresenter.Companion.FollowingType

@Module
class FollowingInfoModule(val type: Int, val userId: String?) {

    /**
     * The provider is scoped, so it runs once per component instance. At that point the Int is
     * turned into a FollowingType, and the mappers nest inside-out: the position mapper feeds the
     * user-item mapper, which feeds the users mapper.
     */
    @Provides
    @FollowingInfo
    fun providesPresenter(usersInteractor: UsersInteractor): FollowingInfoPresenter =
            FollowingInfoPresenter(
                    usersInteractor,
                    userId,
                    FollowingType.fromTypeValue(type),
                    MappingFactory.makeUsersDomainPresentationMapper(
                            MappingFactory.makeUserItemDomainMapper(
                                    MappingFactory.makePositionItemDomainMapper()
                            )
                    )
            )
}
